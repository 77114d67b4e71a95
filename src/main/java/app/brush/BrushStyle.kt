/*
 * Wraps a shader brush and an alpha as a text foreground style; its color is always Unspecified,
 * so the brush paints the text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.brush

import graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : TextForegroundStyle {
    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value
}
