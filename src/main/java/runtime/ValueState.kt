// Maps androidx.compose.runtime.State (untyped, State<Any?>) under the invented name runtime.ValueState.
package runtime

typealias ValueState = androidx.compose.runtime.State<Any?>
