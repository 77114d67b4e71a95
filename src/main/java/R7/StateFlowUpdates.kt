// kotlinx.coroutines.flow.StateFlowImpl's updateState(expectedState, newState) under its R8 name h: with
// a null expected state (the form MutableStateFlow's value setter calls it in) the state becomes
// newState.
package R7

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.h(expectedState: Any?, newState: T) {
    if (expectedState == null) value = newState else compareAndSet(expectedState as T, newState)
}
