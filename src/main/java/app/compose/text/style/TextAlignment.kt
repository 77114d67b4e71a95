// Maps androidx.compose.ui.text.style.TextAlign (a value class over its Int: 1 Left ... 3 Center ...
// 6 End) under the invented name TextAlignment: TextAlignment(value) boxes it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.text.style

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign(value)
