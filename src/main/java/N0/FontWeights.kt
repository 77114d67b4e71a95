// Maps androidx.compose.ui.text.font.FontWeight.Companion under its restored name: emphasized = SemiBold.
package N0

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasized: FontWeight = FontWeight.SemiBold
}
