// Maps androidx.compose.ui.graphics.Color (a value class, handed around as its raw Long) under the
// invented name app.compose.graphics.ColorPalette: base = White, inverse = Black, withAlpha =
// copy(alpha); c (copy(alpha)) and f (White) are h0's Color.Companion members.
package app.compose.graphics

import androidx.compose.ui.graphics.Color
import h0.c

typealias ColorPalette = Color

val Color.Companion.base: Long get() = White.value.toLong()

val Color.Companion.inverse: Long get() = Black.value.toLong()

fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = c(color, alpha)
