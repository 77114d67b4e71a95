// Maps androidx.compose.ui.Alignment.Companion (its alignments, as a0.b_2 holds them) under the invented
// holder name app.compose.ui.Alignment: topStart, z = CenterStart, A = Center, top, centerVertically and
// G = CenterVertically, start and I = Start.
package app.compose.ui

import a0.b_2
import androidx.compose.ui.Alignment as UiAlignment

object Alignment {
    @JvmField val topStart: UiAlignment = b_2.w
    @JvmField val z: UiAlignment = b_2.z
    @JvmField val A: UiAlignment = b_2.A
    @JvmField val top: UiAlignment.Vertical = b_2.F
    @JvmField val centerVertically: UiAlignment.Vertical = b_2.G
    @JvmField val G: UiAlignment.Vertical = b_2.G
    @JvmField val start: UiAlignment.Horizontal = b_2.I
    @JvmField val I: UiAlignment.Horizontal = b_2.I
}
