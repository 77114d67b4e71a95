/*
 * Turns each drag step into one of two gestures: horizontal drags scrub a seek position, and
 * vertical drags change screen brightness on the left half of the area or volume on the right
 * half. The drag offset is summed in dragOffset until the movement picks a mode, which is stored
 * in gestureMode: 0 means undecided, 1 means seek and 2 means brightness or volume. The handler
 * never resets dragOffset or gestureMode itself. All results go out through the Compose states it
 * was given and through showOverlay, so it keeps no state of its own.
 */
package app.media.ui2

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.remote.MediaViewModel
import app.compose.util.MediaUiUtils
import app.media.ui.clearAndScheduleTimeout
import app.media.ui.findActivity
import app.media.ui.showOverlay
import kotlin.math.abs

internal class BrightnessVolumeGestureHandler(
    private val gestureState: PointerInputScope,
    private val isLocked: MutableState<Boolean>,
    private val dragOffset: MutableState<Offset>,
    private val gestureMode: MutableIntState,
    private val gestureLabel: MutableState<String>,
    private val nextAdjustTime: MutableLongState,
    private val seekDuration: State<Long>,
    private val seekPosition: MutableLongState,
    private val seekPositionState: MutableState<Long>,
    private val hideOverlayTime: MutableState<Long>,
    private val seekProgress: MutableFloatState,
    private val overlayVisible: MutableState<Boolean>,
    private val overlayIcon: MutableIntState,
    private val overlayText: MutableState<String>,
    private val overlayOffset: MutableIntState,
    private val context: Context,
    private val playerState: MediaViewModel,
    private val audioManager: AudioManager?
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // While locked, drag steps are dropped entirely and not even added to the running offset.
        if (isLocked.value) return
        dragOffset.value += offset
        // The mode is chosen once per drag. One axis must pass 18 px and be more than 1.25 times
        // the other. For example, dx 20 and dy 15 gives seek (20 > 18.75), while dx 20 and dy 17
        // leaves the mode undecided (20 < 21.25) until more movement arrives.
        if (gestureMode.value == 0) {
            val dx = abs(dragOffset.value.x)
            val dy = abs(dragOffset.value.y)
            if (dx > 18f && dx > dy * 1.25f) {
                gestureMode.value = 1
                clearAndScheduleTimeout(gestureLabel, nextAdjustTime)
            }
            else if (dy > 18f && dy > dx * 1.25f) {
                gestureMode.value = 2
            }
        }
        if (gestureMode.value == 1) {
            // The change is consumed so that other pointer handlers do not act on the same
            // movement.
            change.consume()
            clearAndScheduleTimeout(gestureLabel, nextAdjustTime)
            // With a zero duration, seeking is skipped, which also avoids a division by zero in
            // the progress fraction below.
            if (seekDuration.value > 0) {
                // Each pixel of horizontal movement moves the position by 70 ms. A 10 px step
                // right adds 700 ms, and a 10 px step left takes 700 ms away.
                val seekDeltaMs = (offset.x * 70L).toLong()
                seekPosition.longValue = (seekPosition.longValue + seekDeltaMs).coerceIn(0L, seekDuration.value)
                seekPositionState.value = seekPosition.longValue
                // This hide time uses the wall clock, while the adjust gating below uses
                // elapsedRealtime.
                hideOverlayTime.value = System.currentTimeMillis() + 12_000L
                seekProgress.floatValue = (seekPosition.longValue.toFloat() / seekDuration.value.toFloat()).coerceIn(0f, 1f)
                val pos = MediaUiUtils.formatDuration(seekPosition.longValue)
                clearAndScheduleTimeout(gestureLabel, nextAdjustTime)
                showOverlay(overlayVisible, overlayIcon, isLocked, overlayText, overlayOffset, context, pos)
            }
        }
        else if (gestureMode.value == 2) {
            change.consume()
            // Left half of the area adjusts brightness, right half adjusts volume
            if (change.position.x < gestureState.size.width / 2f) {
                val deltaY = offset.y
                val now = SystemClock.elapsedRealtime()
                // Brightness changes only once the time held in nextAdjustTime has passed.
                if (now >= nextAdjustTime.longValue) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        val params = activity.window.attributes
                        // A negative screenBrightness means the window follows the system setting,
                        // so adjustments start from 0.55 instead.
                        val current = if (params.screenBrightness >= 0f) params.screenBrightness else 0.55f
                        // Dragging up gives a negative y, which raises the value, and 900 px spans
                        // the full range. For example, 0.5 with deltaY -90 becomes 0.6.
                        val next = (current - deltaY / 900f).coerceIn(0f, 1f)
                        params.screenBrightness = next
                        // The attributes are assigned back so the window applies the new
                        // brightness.
                        activity.window.attributes = params
                        val pct = (next * 100).toInt()
                        showOverlay(overlayVisible, overlayIcon, isLocked, overlayText, overlayOffset, context, "Brightness $pct%")
                        gestureLabel.value = "brightness"
                    }
                }
            }
            else {
                val deltaY = offset.y
                val now = SystemClock.elapsedRealtime()
                if (now >= nextAdjustTime.longValue) {
                    val current = playerState.playerController.volumeLevel.value
                    // This uses the same 900 px scale as brightness, applied to the player's own
                    // volume level.
                    val next = (current - deltaY / 900f).coerceIn(0f, 1f)
                    playerState.playerController.setVolume(next)
                    // The system music stream is set to match, scaled to its step count. For
                    // example, a max of 15 and next 0.6 gives step 9. Flags 0 show no system
                    // volume UI.
                    audioManager?.let { manager ->
                        val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                        manager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            ( max * next).toInt().coerceIn(0, max),
                            0
                        )
                    }
                    showOverlay(overlayVisible, overlayIcon, isLocked, overlayText, overlayOffset, context, "Volume ${(next * 100).toInt()}%")
                    gestureLabel.value = "volume"
                }
            }
        }
    }
}
