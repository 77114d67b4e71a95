// Maps androidx.compose.runtime.MutableState (untyped, MutableState<Any?>) under the invented name
// app.compose.state.MutableObjectState.
package app.compose.state

typealias MutableObjectState = androidx.compose.runtime.MutableState<Any?>
