/*
 * Computes a new playback position from the current one and hands it, with the shared states and
 * the view model, to updateSeekProgress. The current position comes from positionState, or from
 * fallbackMs when that state holds null.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.media.ui.updateSeekProgress
import app.remote.MediaViewModel

// Seeks 10 seconds back (mode 0, never below zero) or 10 seconds forward.
internal class SeekAction(
    private val fallbackMs: Long,
    private val positionState: MutableState<Long?>,
    private val durationMs: Long,
    private val repository: MediaViewModel,
    private val flagState: MutableState<Long>,
    private val callbackState: O.d0_2,
    private val bufferState: MutableState<Boolean>,
    private val playerState: O.e0_2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0 seeks forward.
        if (mode == 0) {
            val currentPos = positionState.value ?: fallbackMs
            // Example: 4000 ms gives -6000, which is clamped to 0.
            val newPosition = currentPos.minus(10000L).coerceAtLeast(0L)
            updateSeekProgress(
                durationMs,
                repository,
                positionState,
                flagState,
                callbackState,
                bufferState,
                playerState,
                newPosition
            )
        } else {
            val currentPos = positionState.value ?: fallbackMs
            // No upper bound is applied here: for example, 55000 ms becomes 65000 even if that is
            // past durationMs, which is only passed on to updateSeekProgress.
            val newPosition = currentPos.plus(10000L)
            updateSeekProgress(
                durationMs,
                repository,
                positionState,
                flagState,
                callbackState,
                bufferState,
                playerState,
                newPosition
            )
        }
    }
}
