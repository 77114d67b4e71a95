// Maps androidx.compose.ui.text.style.TextDecoration: b = None, c = Underline.
package T0

import androidx.compose.ui.text.style.TextDecoration

typealias j_2 = TextDecoration

val TextDecoration.Companion.b: TextDecoration get() = None

val TextDecoration.Companion.c: TextDecoration get() = Underline
