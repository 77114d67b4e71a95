/*
 * Runs one seek action chosen by mode whenever it is invoked with no arguments. Mode 0 moves
 * forward 10 000 ms, mode 1 skips 85 000 ms as an intro skip, and any other mode rewinds 10 000
 * ms. Each branch first calls recordSeek with the captured playback states, callbacks and an
 * action tag. It then builds a toast label from computeSeekTarget's result, formatted by
 * formatDuration, and passes it to showSeekToast.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import app.compose.IntState
import app.compose.MutableState
import app.remote.MediaViewModel
import app.util.ClosableResource
import kotlinx.coroutines.CoroutineScope

class SeekAnnouncer(
    private val scope: CoroutineScope,
    private val playingState: MutableState<Boolean>,
    private val seekingState: MutableState<Boolean>,
    private val controlsState: MutableState<Boolean>,
    private val positionState: IntState,
    private val appContext: Context,
    private val onStart: ClosableResource,
    private val onStop: ClosableResource,
    private val onPause: ClosableResource,
    private val onResume: ClosableResource,
    private val onFocusGain: ClosableResource,
    private val onFocusLoss: ClosableResource,
    private val onBuffering: ClosableResource,
    private val onReady: ClosableResource,
    private val onError: ClosableResource,
    private val onEnded: ClosableResource,
    private val lastSeekState: MutableState<String?>,
    private val durationState: MutableState<Long>,
    private val bufferedState: MutableState<Long>,
    private val seekOffsetMs: Long,
    private val viewModel: MediaViewModel,
    private val subtitleState: MutableState<Int>,
    private val trackSelector: MutableFloatState,
    private val volumeState: MutableState<Float>,
    private val speedState: MutableState<Float>,
    private val repeatState: IntState,
    private val toastState: MutableState<String?>,
    private val overlayState: IntState,
    private val mode: Int,
) : () -> Unit {
    /**
     * In every branch recordSeek runs before computeSeekTarget, so the target is computed only
     * after the seek has been recorded.
     */
    override fun invoke() = when (mode) {
        0 -> {
            recordSeek(scope, playingState, seekingState, controlsState, positionState, appContext, onStart, onStop, onPause, onResume, onFocusGain, onFocusLoss, onBuffering, onReady, onError, onEnded, lastSeekState, "forward")
            // The tag passed to recordSeek also goes to computeSeekTarget, together with a signed
            // delta. The label prefix is fixed text; only the formatted target varies.
            showSeekToast(toastState, overlayState, controlsState, positionState, appContext, "+10s  ${formatDuration(computeSeekTarget(durationState, bufferedState, seekOffsetMs, viewModel, subtitleState, trackSelector, volumeState, speedState, repeatState, 10000L, "forward"))}")
        }
        1 -> {
            recordSeek(scope, playingState, seekingState, controlsState, positionState, appContext, onStart, onStop, onPause, onResume, onFocusGain, onFocusLoss, onBuffering, onReady, onError, onEnded, lastSeekState, "skip_intro")
            // Uses an 85 000 ms delta under the skip_intro tag, so the toast reads Intro skipped
            // followed by the formatted target.
            showSeekToast(toastState, overlayState, controlsState, positionState, appContext, "Intro skipped  ${formatDuration(computeSeekTarget(durationState, bufferedState, seekOffsetMs, viewModel, subtitleState, trackSelector, volumeState, speedState, repeatState, 85000L, "skip_intro"))}")
        }
        else -> {
            recordSeek(scope, playingState, seekingState, controlsState, positionState, appContext, onStart, onStop, onPause, onResume, onFocusGain, onFocusLoss, onBuffering, onReady, onError, onEnded, lastSeekState, "rewind")
            // Applies a delta of -10 000 ms under the rewind tag; every mode other than 0 and 1
            // lands here.
            showSeekToast(toastState, overlayState, controlsState, positionState, appContext, "-10s  ${formatDuration(computeSeekTarget(durationState, bufferedState, seekOffsetMs, viewModel, subtitleState, trackSelector, volumeState, speedState, repeatState, -10000L, "rewind"))}")
        }
    }
}
