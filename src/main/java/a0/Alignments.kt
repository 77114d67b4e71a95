// Maps androidx.compose.ui.Alignment.Companion under its restored names.
package a0

import androidx.compose.ui.Alignment

object Alignments {
    /**
     * Start follows layout direction: left in left-to-right layouts, right in right-to-left ones.
     */
    @JvmField val startHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topVertical: Alignment.Vertical = Alignment.Top
}
