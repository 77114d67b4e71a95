/*
 * Maps a numeric action id to one fixed write on a Compose MutableState, so one invokable class
 * can act as many no-argument callbacks. Each id either stores a constant (a string, a Boolean, an
 * empty list, a ShareSection or null) or flips the current Boolean.
 */
package app.transfer

import androidx.compose.runtime.MutableState

public class StateUpdateAction(
    state: MutableState<*>,
    private val actionId: Int
) : () -> Unit {
    /**
     * A star-projected state accepts no writes, so it is viewed as MutableState<Any?>; each id
     * must be paired with a state whose value type matches what that id stores.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    public override operator fun invoke() {
        when (actionId) {
            0 -> state.value = "code"
            1 -> state.value = false
            2 -> state.value = emptyList<Any?>()
            // Ids 3, 9 and 16 flip the value, so the state must already hold a non-null Boolean or
            // the cast throws.
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = ShareSection.CONNECTED
            5 -> state.value = ShareSection.SELECT_FILES
            6 -> state.value = ShareSection.TRANSFERS
            7 -> state.value = ShareSection.HISTORY
            8 -> state.value = ShareSection.TRANSFERS
            9 -> state.value = !(state.value as Boolean)
            10 -> state.value = true
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = null
            14 -> state.value = null
            15 -> state.value = null
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = false
            18 -> state.value = true
            19 -> state.value = true
            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = false
            25 -> state.value = true
            26 -> state.value = false
            27 -> state.value = false
            28 -> state.value = null
            else -> state.value = null
        }
    }
}
