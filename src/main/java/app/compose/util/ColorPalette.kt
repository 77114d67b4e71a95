// Maps androidx.compose.ui.graphics.Color.copy(alpha) under the invented holder name
// app.compose.util.ColorPalette: withAlpha; foreground is the content colour where it is read
// (material3's LocalContentColor).
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object ColorPalette {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    val foreground: Color
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.LocalContentColor.current
}
