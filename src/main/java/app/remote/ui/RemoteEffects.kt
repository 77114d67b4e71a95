package app.remote.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The remote screen's effects (SearchCallbackBase.remoteControlScreen launches them), in the compiled
// form LaunchedEffect takes: built with a null continuation, invoked with the effect's scope.

/** On opening the remote while no TV is connected: the last pairing is tried again. */
class AutoReconnectEffect(
    private val viewModel: MediaViewModel,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val showDisconnected: Boolean,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (showDisconnected && !viewModel.isTv) viewModel.startConnection()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** Once the TV connects, the pairing dialog closes and its code input is cleared. */
class ConnectionChangeEffect(
    private val isConnected: State<Any?>,
    private val showPairingDialog: MutableState<Any?>,
    private val pairingCodeInput: MutableState<Any?>,
    private val isSubmittingCode: MutableState<Any?>,
    @Suppress("unused") private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (isConnected.value as Boolean) {
            showPairingDialog.value = false
            pairingCodeInput.value = ""
            isSubmittingCode.value = false
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The seek position follows the TV's (as a fraction of its duration) unless the user is seeking. */
class PositionSyncEffect(
    private val isSeeking: MutableState<Any?>,
    private val playbackState: State<Any?>,
    private val seekPosition: MutableFloatState,
    @Suppress("unused") private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (!(isSeeking.value as Boolean)) {
            val state = playbackState.value as TvPlaybackState
            seekPosition.floatValue = if (state.durationMs > 0L) (state.positionMs.toFloat() / state.durationMs).coerceIn(0f, 1f) else 0f
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The volume level follows the TV's unless the user is adjusting it. */
class VolumeSyncEffect(
    private val isAdjustingVolume: MutableState<Any?>,
    private val playbackState: State<Any?>,
    private val volumeLevel: MutableFloatState,
    @Suppress("unused") private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (!(isAdjustingVolume.value as Boolean)) {
            volumeLevel.floatValue = (playbackState.value as TvPlaybackState).volume.coerceIn(0f, 1f)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
