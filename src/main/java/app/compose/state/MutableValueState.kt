// Maps androidx.compose.runtime.MutableState (untyped, MutableState<Any?>) under the invented name
// MutableValueState.
package app.compose.state

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
