// Maps androidx.compose.ui.graphics.Color's companion members under an invented holder name (colours as
// raw Longs): overlay = Color.Black, withAlpha = copy(alpha).
package app.brush

import androidx.compose.ui.graphics.Color

object PaletteHolder {
    @JvmField val overlay: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = h0.ColorUtils.colorWithAlpha(color, alpha)
}
