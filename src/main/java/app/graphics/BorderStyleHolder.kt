// Maps androidx.compose.ui.graphics.SolidColor under an invented name; BorderStyleHolder(color) takes the
// colour as its raw Long.
package app.graphics

import androidx.compose.ui.graphics.SolidColor

fun BorderStyleHolder(color: Long): SolidColor = h0.X_2(color)
