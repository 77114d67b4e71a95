// Maps androidx.compose.runtime.MutableIntState (mutableIntStateOf's state) under the invented name
// IntState: setIntValue sets intValue.
package app.compose

import androidx.compose.runtime.MutableIntState

typealias IntState = MutableIntState

fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
