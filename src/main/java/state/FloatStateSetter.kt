package state

import androidx.compose.runtime.MutableFloatState

/** A slider's change handler: the value goes into [state] (the auto-advance interval, kind 2; the editor's rotation and brightness). */
class FloatStateSetter(private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
