// Maps androidx.compose.ui.Alignment.Horizontal; a = align(size, space, layoutDirection).
package a0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

typealias g = Alignment.Horizontal

/**
 * Returns the child's x offset within space; for CenterHorizontally, size 20 in space 100 gives
 * 40.
 */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)
