/*
 * Consumes one TV remote key request per nonce, recording each newer nonce in lastKeyCount. A
 * request then goes one of three ways: it dismisses an open overlay, it runs a playback or
 * navigation action on the view model, or it is re-dispatched to the activity's decor view as a
 * synthetic key-down and key-up pair. Each media action first calls runActionWithOverlay with the
 * full set of ClosableResource handlers and a label, and only then calls the view model. For items
 * of type IMAGE, the seek keys move to the previous or next item instead of seeking.
 */
package app.media.ui2

import android.content.Context
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.remote.TvRemoteKeyRequest
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Handles a pending TV remote key request: media keys drive playback,
 * other keys are forwarded to the activity as D-pad key events.
 */
class RemoteKeyHandler2(
    private val viewModel: MediaViewModel,
    private val mediaItem: MediaItem,
    private val context: Context,
    private val pendingKeyState: MutableState<TvRemoteKeyRequest>,
    private val lastKeyCount: MutableIntState,
    private val remoteConnectedFlow: MutableState<Boolean>,
    private val overlayVisibleFlow: MutableState<String?>,
    private val overlayCounter: MutableIntState,
    private val scope: CoroutineScope,
    private val seekPositionFlow: MutableState<Long>,
    private val wakeFlow: MutableState<Boolean>,
    private val onPrevious: ClosableResource,
    private val onNext: ClosableResource,
    private val onRewind: ClosableResource,
    private val onFastForward: ClosableResource,
    private val onPlay: ClosableResource,
    private val onPause: ClosableResource,
    private val onStop: ClosableResource,
    private val onBack: ClosableResource,
    private val onNextItem: ClosableResource,
    private val onPreviousItem: ClosableResource,
    private val isPlayingFlow: MutableState<Boolean>,
    private val isPausedFlow: MutableState<Boolean>,
    private val positionFlow: MutableState<Long>,
    private val seekIntervalMs: Long,
    private val durationFlow: MutableState<Long>,
    private val playbackRequest: FloatStateHolder,
    private val isBufferingFlow: MutableState<Boolean>,
    private val isLoadingFlow: MutableState<Boolean>,
    private val retryCounter: MutableIntState
) {
    suspend fun handleKey() {
        val pendingKey = pendingKeyState.value
        // Requests whose nonce is not greater than the last handled one are ignored; with last 5,
        // a nonce of 5 returns here while 6 proceeds.
        if (pendingKey.nonce <= lastKeyCount.intValue) return
        // The nonce is stored before any branch runs. Because of this, even a request that is then
        // dropped, such as a D-pad key while disconnected, is never processed twice.
        lastKeyCount.intValue = pendingKey.nonce
        val action = pendingKey.action
        // These are the navigation keys; only they are held back when no remote is connected.
        val isDirectPipeline = action in listOf("dpad_left", "dpad_right", "dpad_up", "dpad_down", "dpad_center", "ok", "enter")
        val connectedLocal = isRemoteConnected(remoteConnectedFlow)
        // With no remote connected and no overlay shown, a navigation key only triggers
        // dispatchKeyFeedback and is never forwarded.
        if (!connectedLocal && overlayVisibleFlow.value == null && isDirectPipeline) {
            dispatchKeyFeedback(remoteConnectedFlow, overlayCounter, context)
            return
        }
        // While an overlay is shown, every key is swallowed; only back and remote_back also clear
        // the overlay and give feedback.
        if (overlayVisibleFlow.value != null) {
            if (action in listOf("back", "remote_back")) {
                overlayVisibleFlow.value = null
                dispatchKeyFeedback(remoteConnectedFlow, overlayCounter, context)
            }
            return
        }
        // Each matched action returns inside the when, so only unmatched actions reach the
        // forwarding code below.
        when (action) {
            "back", "remote_back" -> {
                // Back with no overlay open clears the selection by passing null to selectItem.
                viewModel.selectItem(null)
                return
            }
            "previous", "prev" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "previous")
                viewModel.showPrevious()
                return
            }
            "rewind" -> {
                // For IMAGE items, rewind becomes previous in both the overlay label and the
                // action. Otherwise, seekWithOverlay receives an offset of -10000 ms, which is 10
                // seconds backwards.
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, if (mediaItem.type == MediaType.IMAGE) "previous" else "rewind")
                if (mediaItem.type == MediaType.IMAGE) viewModel.showPrevious()
                else seekWithOverlay(isPausedFlow, positionFlow, seekIntervalMs, viewModel, durationFlow, playbackRequest, isBufferingFlow, isLoadingFlow, retryCounter, -10000L, "rewind")
                return
            }
            "fast_forward" -> {
                // For IMAGE items, fast_forward becomes next; otherwise the label is forward and
                // the seek offset is +10000 ms.
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, if (mediaItem.type == MediaType.IMAGE) "next" else "forward")
                if (mediaItem.type == MediaType.IMAGE) viewModel.showNext()
                else seekWithOverlay(isPausedFlow, positionFlow, seekIntervalMs, viewModel, durationFlow, playbackRequest, isBufferingFlow, isLoadingFlow, retryCounter, 10000L, "forward")
                return
            }
            "next" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "next")
                viewModel.showNext()
                return
            }
            "play" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "primary")
                // Play toggles only when not already playing, so a second play press does not
                // pause.
                if(!isPlaying(isPlayingFlow))viewModel.playerController.togglePlayback()
                return
            }
            "stop" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "primary")
                // Stop on an image turns the slideshow off, while on other types it pauses the
                // player controller.
                if (mediaItem.type == MediaType.IMAGE) viewModel.setSlideshowPlaying(false)
                else viewModel.playerController.pause()
                return
            }
            "pause" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "primary")
                // Pause acts only while playing, so pressing it when already paused does nothing.
                if(isPlaying(isPlayingFlow))viewModel.playerController.pause()
                return
            }
            "play_pause" -> {
                runActionWithOverlay(scope, seekPositionFlow, wakeFlow, remoteConnectedFlow, overlayCounter, context, onPrevious, onNext, onRewind, onFastForward, onPlay, onPause, onStop, onBack, onNextItem, onPreviousItem, overlayVisibleFlow, "primary")
                // Unlike play and pause, play_pause toggles without checking the current state.
                viewModel.playerController.togglePlayback()
                return
            }
            else -> {
                // Short pause before forwarding an unhandled key to the activity
                delay(80L)
            }
        }
        // Connection and overlay state are checked again because either can change during the 80
        // ms suspension.
        if (isRemoteConnected(remoteConnectedFlow) && overlayVisibleFlow.value == null) {
            // Without a resolvable activity, the key is dropped silently.
            val activity = findActivity(context) ?: return
            val keyCode = when (action) {
                "remote_back", "back" -> KeyEvent.KEYCODE_BACK
                "dpad_up" -> KeyEvent.KEYCODE_DPAD_UP
                "dpad_down" -> KeyEvent.KEYCODE_DPAD_DOWN
                "dpad_left" -> KeyEvent.KEYCODE_DPAD_LEFT
                "dpad_right" -> KeyEvent.KEYCODE_DPAD_RIGHT
                "dpad_center", "ok", "enter" -> KeyEvent.KEYCODE_DPAD_CENTER
                "play_pause" -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                "play" -> KeyEvent.KEYCODE_MEDIA_PLAY
                "pause" -> KeyEvent.KEYCODE_MEDIA_PAUSE
                "stop" -> KeyEvent.KEYCODE_MEDIA_STOP
                "next" -> KeyEvent.KEYCODE_MEDIA_NEXT
                "previous", "prev" -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                "rewind" -> KeyEvent.KEYCODE_MEDIA_REWIND
                "fast_forward" -> KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                else -> null
            }
            // Actions with no key code, such as an unrecognised string, are dropped.
            if (keyCode != null) {
                val now = SystemClock.uptimeMillis()
                // Down time and event time share one uptime stamp. Repeat count, meta state,
                // device id, scan code and flags are all 0, and the source is SOURCE_DPAD.
                val event = KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 0, 0, 0, InputDevice.SOURCE_DPAD)
                // A dispatch failure is logged and does not prevent the key-up from being
                // scheduled.
                try { activity.window.decorView.dispatchKeyEvent(event) } catch (error: Throwable) { logError(error) }
                // The key-up is posted 60 ms later and reuses the original down time, so the pair
                // reads as one press lasting about 60 ms.
                activity.window.decorView.postDelayed({
                    val keyUp = KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0, 0, 0, 0, 0, InputDevice.SOURCE_DPAD)
                    try { activity.window.decorView.dispatchKeyEvent(keyUp) } catch (error: Throwable) { logError(error) }
                }, 60L)
            }
        }
    }
}
