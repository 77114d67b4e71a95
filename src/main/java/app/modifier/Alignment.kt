// androidx.compose.ui.Alignment.Companion under an invented name: the alignments the cards and
// placeholders name (start = Start, centerVertically, centerHorizontally, center = Center).
package app.modifier

import androidx.compose.ui.Alignment as UiAlignment

object Alignment {
    @JvmField val start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val centerHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
    @JvmField val centerVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val center: UiAlignment = UiAlignment.Center
}
