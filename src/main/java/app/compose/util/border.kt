// Maps androidx.compose.foundation.BorderKt's Modifier.border(width, color, shape) under the path
// app.compose.util.border: the width arrives as a raw Dp, the colour as its raw Long.
package app.compose.util

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Float, color: Long, shape: Shape): Modifier =
    border(Dp(width), Color(color.toULong()), shape)
