// androidx.compose.ui.Alignment.Companion constants under the name ui.Alignments, chosen from the zoom
// label's layout: the column of label and preview aligns End, the preview box keeps Box's default
// TopStart, and the viewport outline sits at its Center.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.End

    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    @JvmField
    val overlayAlignment: Alignment = Alignment.Center
}
