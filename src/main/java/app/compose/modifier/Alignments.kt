// Maps androidx.compose.ui.Alignment.Companion.CenterVertically (as a0.b_2.G holds it) under the
// invented holder name app.compose.modifier.Alignments: rowAlignment.
package app.compose.modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = a0.b_2.G
}
