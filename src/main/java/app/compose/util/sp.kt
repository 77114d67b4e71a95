// Maps androidx.compose.ui.unit.TextUnitKt's Int.sp, as the packed TextUnit Long (U0.s_2.V), under the
// path app.compose.util.sp.
package app.compose.util

fun sp(value: Int): Long = U0.s_2.V(value)
