// androidx.compose.ui.graphics.Brush.Companion.linearGradient(colors) under the name app.theme.toBrush.
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Spreads colors evenly along a linear gradient that runs, by default, from top-left to
 * bottom-right.
 */
fun toBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)
