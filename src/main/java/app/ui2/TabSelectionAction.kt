/*
 * A no-argument action over three states that applies one fixed update per kind. Kinds 0 to 2
 * clear the first state, set the second to null, "favorites" or "recent", and set the third false
 * through setBooleanState. The remaining kinds toggle a flag, reset values, or store the j6.z_2.w
 * constant.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.setStateValue
import app.documents2.setBooleanState
import app.media.ui.setFlagState

class TabSelectionAction(
    private val state: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val state3: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = null
                state2.value = null
                setBooleanState(state3, false)
            }
            1 -> {
                state.value = null
                state2.value = "favorites"
                setBooleanState(state3, false)
            }
            2 -> {
                state.value = null
                state2.value = "recent"
                setBooleanState(state3, false)
            }
            3 -> {
                // The first state must already hold a Boolean for this cast to succeed.
                val current = state.value as Boolean
                state.value = !current
                // Reads back the value just written, so the second state mirrors the toggled flag;
                // false becomes true in both.
                state2.value = state.value as Boolean
                state3.value = null
            }
            4 -> {
                state.value = false
                state2.value = null
                // The third state is set through setFlagState here, while kinds 0 to 2 use
                // setBooleanState.
                setFlagState(state3, true)
            }
            5 -> {
                // Kind 5 and the default branch store the same constant in the first two states.
                // They differ only in how the third is set to false: directly here, and through
                // setStateValue below.
                state.value = j6.z_2.w
                state2.value = j6.z_2.w
                state3.value = false
            }
            else -> {
                state.value = j6.z_2.w
                state2.value = j6.z_2.w
                setStateValue(state3, false)
            }
        }
    }
}
