// Maps androidx.compose.runtime.MutableFloatState under its own simple name in app.compose: valueState
// is the state itself, read as the State<Float> whose value boxes floatValue.
package app.compose

import androidx.compose.runtime.State

typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

val androidx.compose.runtime.MutableFloatState.valueState: State<Float> get() = this
