@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.geometry.CornerRadius (a value class, handed around as its packed Long):
// b = x, c = y.
package g0

import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic
    fun b(packed: Long): Float = CornerRadius(packed).x

    @JvmStatic
    fun c(packed: Long): Float = CornerRadius(packed).y
}
