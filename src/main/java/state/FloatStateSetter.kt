package state

import androidx.compose.runtime.MutableFloatState

/**
 * A slider's change: the value goes into [state]. The kind names the slider (the connection card's
 * slideshow interval, kind 2; the adjustments sheet's straighten, brightness, contrast, saturation
 * and warmth, kinds 3 to 7); each sets its state the same way.
 */
class FloatStateSetter(private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
