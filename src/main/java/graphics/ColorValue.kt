// Maps androidx.compose.ui.graphics.Color under an invented name (a value class, handed around as its
// raw Long): ColorValue(value) boxes it, withAlpha = copy(alpha), HIGHLIGHT = Color.White,
// SHADE = Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

fun ColorValue(value: Long): Color = Color(value.toULong())

val Color.Companion.HIGHLIGHT: Long get() = White.value.toLong()

val Color.Companion.SHADE: Long get() = Black.value.toLong()

fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = h0.ColorUtils.colorWithAlpha(color, alpha)

/** The same copy(alpha) on a colour read back from a boxed Color's value. */
fun Color.Companion.withAlpha(color: ULong, alpha: Float): Long = Color(color).copy(alpha = alpha).value.toLong()
