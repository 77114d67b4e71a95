// Maps androidx.compose.ui.graphics.Color's companion members under an invented holder name (colours as
// raw Longs): defaultColor = Color.Black, withAlpha/copyWithAlpha = copy(alpha), alphaOf = alpha,
// colorEquals compares two values.
package graphics

import androidx.compose.ui.graphics.Color

object ColorPalette {
    @JvmField val defaultColor: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = h0.ColorUtils.colorWithAlpha(color, alpha)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = h0.ColorUtils.colorWithAlpha(color, alpha)

    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = a == b
}
