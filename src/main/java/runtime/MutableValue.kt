// Maps androidx.compose.runtime.MutableState (untyped, MutableState<Any?>) under the invented name
// runtime.MutableValue.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
