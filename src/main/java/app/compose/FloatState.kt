// Maps androidx.compose.runtime.FloatState under its own simple name in app.compose: floatValue() reads
// floatValue.
package app.compose

typealias FloatState = androidx.compose.runtime.FloatState

fun androidx.compose.runtime.FloatState.floatValue(): Float = floatValue
