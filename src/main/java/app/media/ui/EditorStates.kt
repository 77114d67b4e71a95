@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.media.ui2.HeldCropStep
import app.media.ui2.ImageTransformSnapshot

// The editor's state writers as its pieces call them (ResetPlayerState and the crop actions).

/**
 * Records the crop step before a change, read from the holders it is made of, for the crop tools'
 * undo (which writes the values back); a new step clears redo.
 */
fun recordSnapshot(undo: MutableList<in HeldCropStep>, redo: MutableList<*>, vararg held: Any) {
    undo.add(HeldCropStep.of(held.toList()))
    redo.clear()
}

/**
 * The crop step as the crop tools' row (PlayerControlAction) keeps it: the zoom, the pan (a packed
 * offset), the rotation, the flips, the fit mode and the ratio preset, recorded for undo; a new
 * step clears redo.
 */
fun recordSnapshot(
    undo: MutableList<ImageTransformSnapshot>, redo: MutableList<ImageTransformSnapshot>, zoom: MutableFloatState,
    pan: MutableState<Long>, rotation: MutableFloatState, flipHorizontal: MutableState<Boolean>,
    flipVertical: MutableState<Boolean>, fitMode: MutableState<String>, preset: MutableIntState,
) {
    undo.add(snapshotState(zoom, pan, rotation, flipHorizontal, flipVertical, fitMode, preset))
    redo.clear()
}

fun snapshotState(
    zoom: MutableFloatState, pan: MutableState<Long>, rotation: MutableFloatState, flipHorizontal: MutableState<Boolean>,
    flipVertical: MutableState<Boolean>, fitMode: MutableState<String>, preset: MutableIntState,
) = ImageTransformSnapshot(
    zoom.floatValue, androidx.compose.ui.geometry.Offset(pan.value), rotation.floatValue, flipHorizontal.value, flipVertical.value, fitMode.value, preset.intValue,
)

/** Writes [snapshot] back into the holders it was read from. */
fun applySnapshot(
    zoom: MutableFloatState, pan: MutableState<Long>, rotation: MutableFloatState, flipHorizontal: MutableState<Boolean>,
    flipVertical: MutableState<Boolean>, fitMode: MutableState<String>, preset: MutableIntState, snapshot: ImageTransformSnapshot,
) {
    zoom.floatValue = snapshot.zoom
    pan.value = snapshot.pan.packedValue
    rotation.floatValue = snapshot.rotation
    flipHorizontal.value = snapshot.flipHorizontal
    flipVertical.value = snapshot.flipVertical
    fitMode.value = snapshot.fitMode
    preset.intValue = snapshot.cropPresetIndex
}

fun isEnabledState(state: MutableState<Boolean>): Boolean = state.value

fun setEnabledState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setScale(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

fun setSliderValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/** Writes a packed value (an offset as one Long) into [state]. */
@Suppress("UNCHECKED_CAST")
fun setSelectedColor(state: MutableState<*>, value: Long) {
    (state as MutableState<Any?>).value = value
}

fun setIntState(value: Int, state: MutableIntState) {
    state.intValue = value
}
