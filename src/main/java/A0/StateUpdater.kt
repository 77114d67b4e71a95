// An R8 group of value setters (invented name A0.StateUpdater), told apart by kind; kind 6 is the
// rename field's onValueChange: the state takes the typed text.
package A0

import androidx.compose.runtime.MutableState

class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            6 -> state.value = value
            else -> throw UnsupportedOperationException("A0.StateUpdater kind $kind is not joined")
        }
        return Unit
    }
}
