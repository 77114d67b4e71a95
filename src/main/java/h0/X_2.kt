// Maps androidx.compose.ui.graphics.SolidColor; X_2(color) takes the colour as its raw Long.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias X_2 = SolidColor

fun X_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
