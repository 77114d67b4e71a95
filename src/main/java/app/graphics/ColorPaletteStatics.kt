// Color's static helpers as Java files (PlayerDefaults) name them under the invented
// app.graphics.ColorPalette, which Kotlin sees as a typealias of Color and Java cannot: withAlpha =
// copy(alpha) on the raw Long; tintColor and tintColorAlt are taken to be the holder's white and
// black, the two colours the Kotlin files read from it.
@file:JvmName("ColorPalette")
package app.graphics

import androidx.compose.ui.graphics.Color

@JvmField val tintColor: Long = Color.White.value.toLong()

@JvmField val tintColorAlt: Long = Color.Black.value.toLong()

fun withAlpha(color: Long, alpha: Float): Long = Color.withAlpha(color, alpha)
