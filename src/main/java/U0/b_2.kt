// Maps androidx.compose.ui.unit.Density; h0 = roundToPx(dp), X = toPx(dp), with Dp as its raw Float.
package U0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = Density

fun Density.h0(dp: Float): Int = Dp(dp).roundToPx()

fun Density.X(dp: Float): Float = Dp(dp).toPx()
