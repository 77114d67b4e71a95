// Maps androidx.compose.ui.graphics.Color under an invented name (a value class, handed around as its
// raw Long): ColorValue(value) boxes it, HIGHLIGHT = Color.White, SHADE = Color.Black, withAlpha =
// copy(alpha) on a boxed Color's value (on a raw Long it is app.graphics' withAlpha).
package graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

fun ColorValue(value: Long): Color = Color(value.toULong())

val Color.Companion.HIGHLIGHT: Long get() = White.value.toLong()

val Color.Companion.SHADE: Long get() = Black.value.toLong()

fun Color.Companion.withAlpha(color: ULong, alpha: Float): Long = Color(color).copy(alpha = alpha).value.toLong()
