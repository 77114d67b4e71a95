// Maps androidx.compose.ui.graphics.ColorKt.toArgb under an invented name, on a Color and on its raw Long.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as composeToArgb

fun Color.toArgb(): Int = composeToArgb()

fun Long.toArgb(): Int = Color(this.toULong()).composeToArgb()
