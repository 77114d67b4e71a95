// An R8-merged holder of androidx.compose.ui.graphics.Brush.Companion's gradients: i is
// horizontalGradient(colors), t is verticalGradient's $default form (colors, startY, endY, mask; bit 1
// leaves startY out, bit 2 endY, bit 3 the tile mode).
package g3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun i(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    @JvmStatic
    fun t(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors,
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
