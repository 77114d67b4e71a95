package app.documents2

import androidx.compose.runtime.MutableState

/**
 * Sets a Boolean state (a menu, dialog or mode flag). Callers name it setBooleanState,
 * setEnabledState or setVisibleState.
 */
@Suppress("UNCHECKED_CAST")
fun setBooleanState(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}
