package app.remote

import com.example.domain.model.RemoteAccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// What the phone's auto-connect watcher (StateFlowCombiner) reads and starts, over the view
// model's session state.

/** The pairing's authentication: a pairing token is held. */
class AuthState(val authenticated: Boolean)

val MediaViewModel.authState: AuthState get() = AuthState(accessToken.value.isNotBlank())

/** Whether the paired TV answers now: the session is up. */
val MediaViewModel.remoteAccess: RemoteAccessState
    get() = if (hasActiveSession()) RemoteAccessState.Connected else RemoteAccessState.Disconnected

/** No address is kept for the pairing: it can only be found nearby. */
val MediaViewModel.forceDiscoverWhenAuthenticated: Boolean get() = currentMediaTitle.value.isBlank()

/** A reconnect (ListenerCallbacks) is bringing the pairing back: the watcher leaves it alone. */
val MediaViewModel.shouldKeepSelectedPeerOffline: Boolean get() = connectJob3?.isActive == true

/** Cleared when the paired device refuses this side (the remote bridge's auth_denied): the link is down. */
var MediaViewModel.hasAuthenticatedPeerSession: Boolean
    get() = hasActiveSession()
    set(value) { if (!value) readyState.value = MediaTypeKind.DISCONNECTED }

val MediaViewModel.discoveringPeers: Boolean get() = isDiscoveringFlow.value

/** Looks for the paired TV among the nearby ones. */
fun MediaViewModel.discoverPeer() = refreshNearbyVyoraTvs()

/** The app is unlocked ([reason] "appUnlocked"): the TV's last error, shown by the remote, is cleared. */
fun MediaViewModel.clearPairingException(reason: String) {
    if (reason == "appUnlocked" && authFlow.value.error != null) authFlow.value = authFlow.value.copy(error = null)
}

/** The TV is ready: the session loop (SessionConnectLoop) polls it, started again if it stopped. */
internal fun LibraryReaction(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, viewModel: MediaViewModel) {
    if (viewModel.connectJob?.isActive != true) viewModel.restartSync()
}

/** The TV answers: a reconnect in progress gives way to the session. */
internal fun StateFlowCombiner_6(viewModel: MediaViewModel) = viewModel.resumeIfReady()

/** The reconnect to the last pairing (MediaViewModel.startConnection's ListenerCallbacks). */
object RemoteAutoConnector {
    @Volatile
    @JvmField
    var job: Job? = null

    fun isConnected(): Boolean = job?.isActive == true
}
