// Maps androidx.compose.ui.graphics.Color.copy(alpha) under the invented holder name
// app.compose.util.ColorPalette: withAlpha.
package app.compose.util

import androidx.compose.ui.graphics.Color

object ColorPalette {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
