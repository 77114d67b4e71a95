// androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name, with its members.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias e_2 = Arrangement.Horizontal

/** spacing, as a raw Dp value. */
fun Arrangement.Horizontal.a(): Float = spacing.value

/** arrange(density, totalSize, sizes, layoutDirection, outPositions). */
fun Arrangement.Horizontal.c(
    density: Density,
    totalSize: Int,
    sizes: IntArray,
    layoutDirection: LayoutDirection,
    outPositions: IntArray,
) = with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
