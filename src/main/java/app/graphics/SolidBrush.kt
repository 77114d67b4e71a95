// Maps androidx.compose.ui.graphics.SolidColor under an invented name; SolidBrush(color) takes the colour
// as its raw Long.
package app.graphics

import androidx.compose.ui.graphics.SolidColor

fun SolidBrush(color: Long): SolidColor = h0.X_2(color)
