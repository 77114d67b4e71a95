// Compose's companion constants under their R8 field names, as extension members on the real
// companions for callers written against the real types: Alignment.Companion's G =
// CenterVertically and I = Start (a0.b_2 holds the same fields), FontWeight.Companion's E = Black
// and C = Bold and A = Medium (N0.k_2), FontFamily.Companion's c = Monospace (N0.p_2), Color.Companion's f = White.
package app.compose.r8

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

val Alignment.Companion.G: Alignment.Vertical get() = CenterVertically

val Alignment.Companion.I: Alignment.Horizontal get() = Start

val FontWeight.Companion.E: FontWeight get() = Black

val FontWeight.Companion.C: FontWeight get() = Bold

val FontWeight.Companion.A: FontWeight get() = Medium

val androidx.compose.ui.text.font.FontFamily.Companion.c: androidx.compose.ui.text.font.FontFamily get() = Monospace

val Color.Companion.f: Color get() = White
