@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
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
    zoom.floatValue, androidx.compose.ui.geometry.Offset(getSelectedColor(pan)), rotation.floatValue, flipHorizontal.value, flipVertical.value, fitMode.value, preset.intValue,
)

/** Writes [snapshot] back into the holders it was read from. */
fun applySnapshot(
    zoom: MutableFloatState, pan: MutableState<Long>, rotation: MutableFloatState, flipHorizontal: MutableState<Boolean>,
    flipVertical: MutableState<Boolean>, fitMode: MutableState<String>, preset: MutableIntState, snapshot: ImageTransformSnapshot,
) {
    zoom.floatValue = snapshot.zoom
    setSelectedColor(pan, snapshot.pan.packedValue)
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

/** Writes an offset, handed as its packed Long, into [state] (which holds an Offset). */
@Suppress("UNCHECKED_CAST")
fun setSelectedColor(state: MutableState<*>, value: Long) {
    (state as MutableState<Any?>).value = Offset(value)
}

/** [setSelectedColor] in the receiver form GestureLambda calls. */
@JvmName("setSelectedColorOf")
fun MutableState<*>.setSelectedColor(value: Long) = setSelectedColor(this, value)

/** Writes [this] count into [state] (GestureLambda counts its pan steps). */
infix fun Int.setCounter(state: MutableIntState) {
    state.intValue = this
}

fun setIntState(value: Int, state: MutableIntState) {
    state.intValue = value
}

/** The page index form (ActionLambda2 kind 6), as app.ui.util.StateUpdates.update. */
fun setIntState(state: MutableState<Int>, value: Int) = app.ui.util.StateUpdates.update(state, value)

/** The Int that [state] holds. */
fun unwrapInt(state: MutableState<Int>): Int = state.value

/** Whether the flag that [state] holds is on (a gesture is ignored while it is). */
fun isActiveState(state: MutableState<*>): Boolean = state.value as Boolean

/** [isActiveState] under the name GestureLambda and ActionLambda2 call. */
fun readEnabledState(state: MutableState<*>): Boolean = isActiveState(state)

/** [isActiveState] under the names SearchQueryChangeHandler reads it. */
fun unboxBoolean(state: MutableState<*>): Boolean = isActiveState(state)
fun unboxEnabled(state: MutableState<*>): Boolean = isActiveState(state)
fun unboxFlag(state: MutableState<*>): Boolean = isActiveState(state)

/** Sets the flag that [isActiveState] reads. */
@Suppress("UNCHECKED_CAST")
fun setFlagState(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}

/** The measured size that [state] holds, packed as IntSize packs it (width in the upper 32 bits). */
fun readPackedSize(state: MutableState<*>): Long =
    (state.value as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/** The packed offset that [setSelectedColor] wrote into [state]. */
fun getSelectedColor(state: MutableState<*>): Long = (state.value as Offset).packedValue

/**
 * The pan [offset] (packed) kept within what a [scale] times zoom of an area of [size] (packed
 * IntSize) can show: at most half the grown width and height either way.
 */
fun scaleOffset(offset: Long, scale: Float, size: Long): Long {
    val maxX = (size shr 32).toInt() * (scale - 1f) / 2f
    val maxY = (size and 0xFFFFFFFFL).toInt() * (scale - 1f) / 2f
    val pan = Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
    val x = pan.x.coerceIn(-maxX, maxX)
    val y = pan.y.coerceIn(-maxY, maxY)
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** [scaleOffset] of an unpacked [offset]. */
fun scaleOffset(offset: Offset, scale: Float, size: Long): Long = scaleOffset(offset.packedValue, scale, size)

/**
 * Applies [update] to the selected text layer as one undo step and publishes the document to
 * [document]; without a selected text layer nothing changes (the text tool's style toggles).
 */
fun selectMatchingItem(history: app.editor.history.EditorHistory, document: MutableState<Any?>, update: (Any?) -> Any?) {
    val current = history.current
    val selected = current.layers.firstOrNull { it.id == current.selectedLayerId } as? app.editor.model.Text ?: return
    history.commit(app.editor.history.HistoryEntryKind.DOCUMENT_CHANGE)
    document.value = history.replaceLayer(update(selected) as app.editor.model.EditorLayer)
}
