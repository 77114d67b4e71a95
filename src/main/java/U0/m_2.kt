// Maps androidx.compose.ui.unit.IntRect: a = left, b = top, c = right, d = bottom, a() = height.
package U0

import androidx.compose.ui.unit.IntRect

typealias m_2 = IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom

fun IntRect.a(): Int = height
