// Maps androidx.compose.ui.layout.Measurable: A = measure(constraints), with the Constraints as its
// packed Long; v = maxIntrinsicWidth(height).
package x0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias G_2 = Measurable

fun Measurable.A(constraints: Long): Placeable = measure(Constraints(constraints))

fun Measurable.v(height: Int): Int = maxIntrinsicWidth(height)
