// Maps androidx.compose.ui.Alignment.Vertical; a = align(size, space).
package a0

import androidx.compose.ui.Alignment

typealias h_2 = Alignment.Vertical

fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)
