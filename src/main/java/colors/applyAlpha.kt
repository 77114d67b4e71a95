@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.text.style.TextDrawStyleKt.modulate (Color.modulate(alpha), internal to
// ui-text) under an invented name, on the colour as its raw Long.
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.modulate

fun applyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).modulate(alpha).value.toLong()
