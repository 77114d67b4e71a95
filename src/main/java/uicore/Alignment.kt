// androidx.compose.ui.Alignment.Companion under an invented name, the alignments of the transfer
// screen's pieces: iconRowAlignment = CenterVertically (an icon beside its label), rowAlignment = Top
// and columnAlignment = Start (the Row and Column defaults: their calls mark the alignment as left
// out), boxAlignment = Center (the logo's box).
package uicore

import androidx.compose.ui.Alignment as UiAlignment

object Alignment {
    @JvmField val iconRowAlignment: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val rowAlignment: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val columnAlignment: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val boxAlignment: UiAlignment = UiAlignment.Center
}
