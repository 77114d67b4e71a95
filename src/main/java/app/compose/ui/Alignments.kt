// Maps androidx.compose.ui.Alignment.Companion (as a0.b_2 holds it) under the invented holder name
// app.compose.ui.Alignments: START = Start, CENTER_VERTICALLY = CenterVertically, CENTER = Center.
package app.compose.ui

import a0.b_2
import androidx.compose.ui.Alignment as UiAlignment

object Alignments {
    @JvmField val START: UiAlignment.Horizontal = b_2.I
    @JvmField val CENTER_VERTICALLY: UiAlignment.Vertical = b_2.G
    @JvmField val CENTER: UiAlignment = b_2.A
}
