// Maps androidx.compose.ui.text.font.FontWeight.Companion under its restored name: emphasized = Bold
// (the weight N0.k_2.C names).
package N0

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasized: FontWeight = FontWeight.Bold
}
