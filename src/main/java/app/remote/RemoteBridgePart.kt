// The view model's members the remote bridge (RemoteBridgeStarter) reads and writes as it handles the
// paired device's events, over the state the rest of the view model keeps.
package app.remote

import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

/**
 * The paired device's playback as the bridge keeps it: playing, position and duration are the ones
 * the remote screens show (authFlow); the track, its navigation flags and its stream go with them.
 */
class PeerPlaybackHost(viewModel: MediaViewModel) {
    // The host keeps the view model's flow, not the view model: it is its key in hosts, which holds it weakly.
    private val authFlow = viewModel.authFlow
    var isPlaying: Boolean
        get() = authFlow.value.isPlaying
        set(value) { authFlow.value = authFlow.value.copy(isPlaying = value) }
    var positionMs: Long
        get() = authFlow.value.positionMs
        set(value) { authFlow.value = authFlow.value.copy(positionMs = value) }
    var durationMs: Long
        get() = authFlow.value.durationMs
        set(value) { authFlow.value = authFlow.value.copy(durationMs = value) }
    var currentPlayingItem: MediaItem? = null
        set(value) {
            field = value
            if (value != null) authFlow.value = authFlow.value.copy(activeItemId = value.id, title = value.title, mediaType = value.type.name)
        }
    var hasNext = false
    var hasPrevious = false
    var httpUrl: String? = null
    var httpHeaders: Map<String, String> = emptyMap()

    /** Whether this side ran the pairing's check in this session (a denial clears it). */
    var authPerformed = false

    val fullscreen = MutableStateFlow(false)

    /** The continue-watching rows as the last saved progress left them. */
    val continueWatching = MutableStateFlow<Flow<List<WatchHistory>>>(viewModel.repository.watchHistory())
}

private val hosts = WeakHashMap<MediaViewModel, PeerPlaybackHost>()

val MediaViewModel.host: PeerPlaybackHost get() = synchronized(hosts) { hosts.getOrPut(this) { PeerPlaybackHost(this) } }

/** The playlist open now: the peer's queue does not replace its tracks. */
val MediaViewModel.playlistId: Int? get() = selectedPlaylist.value?.id

val MediaViewModel._currentQueue: MutableStateFlow<List<MediaItem>> get() = playQueue

/** Whether the TV's player fills the screen (the phone's play command asks for it). */
val MediaViewModel._isFullscreen: MutableStateFlow<Boolean> get() = host.fullscreen

fun MediaViewModel.onFullscreenChanged(enabled: Boolean) {
    _isFullscreen.value = enabled
}

/** The item the player has open; null closes it. */
class ActivePlayer(private val viewModel: MediaViewModel) {
    var value: MediaItem?
        get() = viewModel.browseState.selectedItem.value
        set(item) { viewModel.selectItem(item) }
}

val MediaViewModel._activePlayer: ActivePlayer get() = ActivePlayer(this)

/** Plays [item] from [positionMs]; [autoFullscreen] puts the player in full screen. */
fun MediaViewModel.playMedia(item: MediaItem, positionMs: Long, autoFullscreen: Boolean) {
    if (!selectItem(item)) return
    if (positionMs > 0L) browseState.seekTo(positionMs)
    if (autoFullscreen) onFullscreenChanged(true)
}

var MediaViewModel.authPerformedThisSession: Boolean
    get() = host.authPerformed
    set(value) { host.authPerformed = value }

/** The watch progress the bridge saves (by the item's path) and the continue rows it reads back. */
class WatchProgressStore(private val viewModel: MediaViewModel) {
    suspend fun saveWatchProgress(path: String, positionMs: Long) {
        val item = (viewModel.mediaItems.value + viewModel.hotItemsFlow.value).firstOrNull { it.path == path } ?: return
        viewModel.repository.saveWatchProgress(item.id, positionMs, item.duration)
    }

    fun getContinueWatchingFlow(): Flow<List<WatchHistory>> = viewModel.repository.watchHistory()
}

val MediaViewModel.storageManager: WatchProgressStore get() = WatchProgressStore(this)

val MediaViewModel._continueWatching: MutableStateFlow<Flow<List<WatchHistory>>> get() = host.continueWatching
