package app.media.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.media.ui2.HeldCropStep

// The editor's state writers as its pieces call them (ResetPlayerState and the crop actions).

/**
 * Records the crop step before a change, read from the holders it is made of, for the crop tools'
 * undo (which writes the values back); a new step clears redo.
 */
fun recordSnapshot(undo: MutableList<in HeldCropStep>, redo: MutableList<*>, vararg held: Any) {
    undo.add(HeldCropStep.of(held.toList()))
    redo.clear()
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
