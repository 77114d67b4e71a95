/*
 * A no-argument action over a Y.t_2 and a MutableState, chosen by kind. Kind 0 flips the flag and
 * clears the Y.t_2. Kind 1 sets the flag true if the Y.t_2 is not empty. Any other kind calls
 * setExpanded(false) and then clears it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.setExpanded
import app.documents2.readBooleanFlag

class ListClearToggleAction(
    private val state: Y.t_2,
    private val state2: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val current = readBooleanFlag(state2)
                state2.value = !current
                state.clear()
            }
            // An empty Y.t_2 leaves state2 as it was. This branch never writes false.
            1 -> if (!state.isEmpty()) state2.value = true
            else -> {
                setExpanded(state2, false)
                state.clear()
            }
        }
    }
}
