// androidx.compose.ui.graphics.Color as the decompiled code reads it out of LocalContentColor (the
// boxed value); color is its packed value as a Long (h0's Color.a is the same read).
package app.ui

import androidx.compose.ui.graphics.Color

typealias ContentColor = Color

val Color.color: Long get() = value.toLong()
