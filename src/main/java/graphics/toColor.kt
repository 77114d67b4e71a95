// Maps androidx.compose.ui.graphics.ColorKt.Color(Int) under an invented name, as the raw Long.
package graphics

import androidx.compose.ui.graphics.Color

fun toColor(argb: Int): Long = Color(argb).value.toLong()
