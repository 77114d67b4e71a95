// Maps androidx.compose.ui.graphics.Brush.Companion's gradients under an invented holder name:
// horizontalGradient(colors), radialGradient(colors), verticalGradient(colors, startY, endY) (bit 8 of
// defaults keeps the default tile mode, the only mode the callers use).
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic
    fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    @JvmStatic
    fun radialGradient(colors: List<Color>): Brush = Brush.radialGradient(colors)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colors, startY, endY)
}
