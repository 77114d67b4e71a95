/*
 * A one-argument handler over three states. Kind 0 stores the input as the query text, and clears
 * the other two states when the text has non-whitespace characters. Any other kind does not use
 * the input; it updates the flag in state2 from the flags read from state and state3.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.media.ui.setFlagState
import app.media.ui.unboxBoolean
import app.media.ui.unboxEnabled
import app.media.ui.unboxFlag

/**
 * Handler for search query changes.
 */
class SearchQueryChangeHandler(
    private val state: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val state3: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    
    override fun invoke(input: Any?) {
         when (kind) {
             0 -> {
                 val value = input as String
                 state.value = value
                 // A blank query such as "  " is still stored, but state2 and state3 are left
                 // untouched.
                 if (value.isNotBlank()) {
                     state2.value = null
                     state3.value = null
                 }
             }
             else -> {
                 val enabledVia = unboxBoolean(state)
                 // state2 becomes true whenever state or state3 reads true. Only when both read
                 // false is state2 toggled, so true becomes false and false becomes true.
                 if (enabledVia) {
                     setFlagState(state2, true)
                 } else {
                     val artifact = unboxEnabled(state3)
                     if (!artifact) {
                         val pref = unboxFlag(state2)
                         setFlagState(state2, !pref)
                     } else {
                         setFlagState(state2, true)
                     }
                 }
             }
         }
    }
}
