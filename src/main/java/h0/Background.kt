// androidx.compose.foundation.background(color, shape) as the decompiled callers write it, the Color
// as its raw Long.
package h0

import androidx.compose.foundation.background as colorBackground
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Long, shape: Shape): Modifier = colorBackground(Color(color.toULong()), shape)
