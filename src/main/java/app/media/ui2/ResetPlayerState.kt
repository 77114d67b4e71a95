/*
 * Resets a group of player UI states to fixed defaults in one callback. It first records a
 * snapshot of the first nine states, then overwrites every state with its default. It stores the
 * history commit's result in trackInfo and finally clears the error state.
 */
package app.media.ui2

import androidx.compose.runtime.*
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.media.ui.recordSnapshot
import app.media.ui.setIntState
import app.media.ui.setScale
import app.media.ui.setSelectedColor
import app.media.ui.setSliderValue
import app.util.ApplyObserver

class ResetPlayerState(
    private val viewModel: EditorHistory,
    private val playbackState: ApplyObserver,
    private val trackState: ApplyObserver,
    private val volumeState: MutableFloatState,
    private val controlsVisible: MutableState<Any?>,
    private val brightnessState: MutableFloatState,
    private val infoVisible: MutableState<Any?>,
    private val menuVisible: MutableState<Any?>,
    private val overlayMode: MutableState<Any?>,
    private val scaleMode: MutableIntState,
    private val speedSlider: MutableIntState,
    private val titleState: MutableState<Any?>,
    private val bufferState: MutableFloatState,
    private val zoomState: MutableFloatState,
    private val panState: MutableFloatState,
    private val rotationState: MutableFloatState,
    private val subtitleState: MutableState<Any?>,
    private val opacityState: MutableFloatState,
    private val trackInfo: MutableState<Any?>,
    private val errorState: MutableState<Any?>
): () -> Unit {
    override fun invoke() {
        // The snapshot must come before any write, or it would capture the defaults instead of the
        // values being replaced. Only the first nine states are recorded, so the others cannot be
        // restored from it.
        recordSnapshot(playbackState, trackState, volumeState, controlsVisible, brightnessState, infoVisible, menuVisible, overlayMode, scaleMode)
        setScale(volumeState, 1f)
        setSelectedColor(controlsVisible, 0L)
        setSliderValue(brightnessState, 0f)
        infoVisible.value = false
        menuVisible.value = false
        overlayMode.value = "fit"
        setIntState(0, scaleMode)
        speedSlider.intValue = 95
        titleState.value = "original"
        bufferState.floatValue = 0f
        zoomState.floatValue = 0f
        panState.floatValue = 0f
        rotationState.floatValue = 0f
        subtitleState.value = "original"
        opacityState.floatValue = 1f
        // The commit runs after all defaults are written, so its result reflects the reset values.
        trackInfo.value = viewModel.commit()
        errorState.value = null
    }
}
