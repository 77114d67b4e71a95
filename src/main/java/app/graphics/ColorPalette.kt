// Maps androidx.compose.ui.graphics.Color under an invented name (a value class, handed around as its
// raw Long): white/black = Color.White/Black, withAlpha = copy(alpha), valuesEqual compares two values.
package app.graphics

import androidx.compose.ui.graphics.Color

typealias ColorPalette = Color

val Color.Companion.white: Long get() = White.value.toLong()

val Color.Companion.black: Long get() = Black.value.toLong()

fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun Color.Companion.valuesEqual(a: ULong, b: ULong): Boolean = a == b
