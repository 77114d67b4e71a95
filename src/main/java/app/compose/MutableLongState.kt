// Maps androidx.compose.runtime.MutableLongState under its own simple name in app.compose: setLongValue
// sets longValue.
package app.compose

typealias MutableLongState = androidx.compose.runtime.MutableLongState

fun androidx.compose.runtime.MutableLongState.setLongValue(value: Long) {
    longValue = value
}
