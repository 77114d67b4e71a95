package app.media.ui2

import androidx.compose.runtime.MutableState

/** Sets [state] to [value] (the selection's "deleting" flag, SelectionUpdateCoroutine). */
fun <T> setStateValue(state: MutableState<T>, value: T) {
    state.value = value
}
