// Maps androidx.compose.runtime.IntState (an int-valued state) under the invented name EditorState:
// intValue() reads intValue.
package app.compose

typealias EditorState = androidx.compose.runtime.IntState

fun androidx.compose.runtime.IntState.intValue(): Int = intValue
