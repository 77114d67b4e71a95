/*
 * A no-argument action that writes a fixed pair of values into two states, with the pair chosen by
 * kind. Kind 0, and any kind not listed, clears both states to null. The other kinds store
 * booleans, the string "more", the DRAW or BLUR brush mode, or a j6 constant.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.setVisible
import app.editor.model.BrushMode as AnnotationTool
import app.state.writeBooleanState

class SelectionResetAction(
    private val state: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = null
                state2.value = null
            }
            1 -> {
                // The first state goes through writeBooleanState here, while kinds 3, 4, 5 and 7
                // assign it directly.
                writeBooleanState(state, false)
                state2.value = "more"
            }
            2 -> {
                state.value = j6.x_2.w
                state2.value = true
            }
            // Kinds 3 and 5 share this effect, and kinds 4 and 7 share the next one, so both
            // labels of each pair must stay together.
            3, 5 -> {
                state.value = false
                state2.value = j6.x_2.w
            }
            4, 7 -> {
                state.value = false
                state2.value = true
            }
            6 -> {
                setVisible(state, false)
                state2.value = j6.x_2.w
            }
            // Kinds 8 and 9 differ only in the tool they store; both set the second state to
            // false.
            8 -> {
                state.value = AnnotationTool.DRAW
                state2.value = false
            }
            9 -> {
                state.value = AnnotationTool.BLUR
                state2.value = false
            }
            10 -> {
                state.value = j6.z_2.w
                state2.value = false
            }
            else -> {
                state.value = null
                state2.value = null
            }
        }
    }
}
