/*
 * Hides the player controls after a three-second wait, but only if they are visible and no busy,
 * drag, seek, lock, panel, dialog or scrub flag is set when the job starts.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.editor.model.BrushMode as AnnotationTool
import kotlinx.coroutines.delay

class AutoHideControlsJob2(
    private val isBusy: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val isSeeking: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val showSpeed: MutableState<Boolean>,
    private val showSubtitles: MutableState<Boolean>,
    private val showAudio: MutableState<Boolean>,
    private val pendingDialog: MutableState<AnnotationTool?>,
    private val isScrubbing: MutableState<Boolean>,
) {
    suspend fun run() {
        if (isBusy.value) return
        if (!controlsVisible.value) return
        if (isDragging.value) return
        if (isSeeking.value) return
        if (isLocked.value) return
        if (showSpeed.value) return
        if (showSubtitles.value) return
        if (showAudio.value) return
        if (pendingDialog.value != null) return
        if (isScrubbing.value) return
        // The flags are read only before this wait, so cancelling the coroutine during the delay
        // is what stops the hide below.
        delay(3000L)
        controlsVisible.value = false
    }
}
