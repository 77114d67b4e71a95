@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.DpSize's width and height under their restored names (packed DpSize
// in, raw Dp Float out).
package U0

import androidx.compose.ui.unit.DpSize

object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun height(size: Long): Float = DpSize(size).height.value
}
