@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.DpSize (a value class, handed around as its packed Long):
// b = width, a = height, both as raw Dp Floats.
package U0

import androidx.compose.ui.unit.DpSize

object i_2 {
    @JvmStatic
    fun b(packed: Long): Float = DpSize(packed).width.value

    @JvmStatic
    fun a(packed: Long): Float = DpSize(packed).height.value
}
