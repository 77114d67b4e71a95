// Maps androidx.compose.ui.graphics.Color's companion members under an invented holder name (colours as
// raw Longs): black = Color.Black, white = Color.White, copyAlpha = copy(alpha).
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()

    @JvmField val white: Long = Color.White.value.toLong()

    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = h0.ColorUtils.colorWithAlpha(color, alpha)
}
