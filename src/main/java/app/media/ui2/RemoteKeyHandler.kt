/*
 * Turns a remote-control key request into an action on the player screen, handling each request
 * nonce at most once. When neither a media item nor a selected download is open, the action name
 * becomes an Android key code that is dispatched on the activity's decor view, and a
 * KeyDispatchTask is posted after a short delay. Otherwise, back closes both, center starts a
 * download or closes, and the arrow keys set the controls flag before running the show or hide
 * callback.
 */
package app.media.ui2

import android.content.Context
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import app.compose.IntState
import app.compose.MutableState
import app.download.ResumableDownload
import app.remote.MediaViewModel
import app.remote.TvRemoteKeyRequest
import app.util.ClosableResource
import com.example.domain.model.MediaItem
import kotlinx.coroutines.delay
import app.util.run
import app.media.ui.findActivity

class RemoteKeyHandler(
    private val keyRequest: TvRemoteKeyRequest,
    private val context: Context,
    private val positionState: IntState,
    private val mediaItemState: MutableState<MediaItem?>,
    private val selectedItemState: MutableState<ResumableDownload?>,
    private val controlsVisibleState: MutableState<Boolean>,
    private val onShowControls: ClosableResource,
    private val onHideControls: ClosableResource,
    private val playbackController: MediaViewModel,
) {
    suspend fun handle() {
        // Only a nonce greater than the stored one is handled: with 5 stored, nonce 5 returns at
        // once and nonce 6 proceeds.
        if (keyRequest.nonce <= positionState.value) return
        // The nonce is stored before any other check, so an unmapped action or a missing activity
        // still consumes it.
        positionState.value = keyRequest.nonce
        val action = keyRequest.action
        if (mediaItemState.value == null && selectedItemState.value == null) {
            // Nothing is open: replay the remote key on the activity as a D-pad key press.
            val activity = findActivity(context) ?: return
            // Several names share one code, for example ok, enter and dpad_center. An unknown name
            // returns without dispatching anything.
            val keyCode = when (action) {
                "remote_back" -> KeyEvent.KEYCODE_BACK
                "previous" -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                "rewind" -> KeyEvent.KEYCODE_MEDIA_REWIND
                "fast_forward" -> KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                "dpad_right" -> KeyEvent.KEYCODE_DPAD_RIGHT
                "ok" -> KeyEvent.KEYCODE_DPAD_CENTER
                "back" -> KeyEvent.KEYCODE_BACK
                "next" -> KeyEvent.KEYCODE_MEDIA_NEXT
                "play" -> KeyEvent.KEYCODE_MEDIA_PLAY
                "prev" -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                "stop" -> KeyEvent.KEYCODE_MEDIA_STOP
                "enter" -> KeyEvent.KEYCODE_DPAD_CENTER
                "pause" -> KeyEvent.KEYCODE_MEDIA_PAUSE
                "dpad_down" -> KeyEvent.KEYCODE_DPAD_DOWN
                "dpad_left" -> KeyEvent.KEYCODE_DPAD_LEFT
                "dpad_center" -> KeyEvent.KEYCODE_DPAD_CENTER
                "dpad_up" -> KeyEvent.KEYCODE_DPAD_UP
                "play_pause" -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                else -> return
            }
            val now = SystemClock.uptimeMillis()
            // Down time and event time share one uptime stamp, with no repeat or meta state, and
            // the source is marked as the D-pad.
            activity.window.decorView.dispatchKeyEvent(
                KeyEvent(
                    now,
                    now,
                    KeyEvent.ACTION_DOWN,
                    keyCode,
                    0,
                    0,
                    0,
                    0,
                    0,
                    InputDevice.SOURCE_DPAD,
                ),
            )
            // Posted 40 ms later with the same activity, timestamp and key code.
            activity.window.decorView.postDelayed(KeyDispatchTask(activity, now, keyCode), 40)
            return
        }
        when (action) {
            "remote_back", "back" -> {
                mediaItemState.value = null
                selectedItemState.value = null
            }
            "dpad_center", "ok", "enter" -> {
                // With the controls hidden, center acts like back and closes both.
                if (controlsVisibleState.value) {
                    mediaItemState.value?.let {
                        startDownload(mediaItemState, context, playbackController)
                    } ?: selectedItemState.value?.let {
                        // The selection is cleared before the download starts, and any message the
                        // download reports is shown as a library toast.
                        selectedItemState.value = null
                        playbackController.startDownload(it) { message ->
                            context.showLibraryToast(message)
                        }
                    }
                } else {
                    mediaItemState.value = null
                    selectedItemState.value = null
                }
            }
            "dpad_up", "dpad_down", "dpad_right", "dpad_left" -> {
                // Right and down pass true; up and left pass false.
                setFlagValue(controlsVisibleState, action in listOf("dpad_right", "dpad_down"))
                // After the pause the flag is read back, so the callback that runs matches the
                // flag's value at that moment. runCatching drops any exception the callback
                // throws.
                delay(40)
                runCatching {
                    if (controlsVisibleState.value) onShowControls.run() else onHideControls.run()
                }
            }
        }
    }
}
