// Maps androidx.compose.ui.text.font.FontWeight.Companion.Bold (as N0.FontWeights.emphasized) under the
// invented holder name app.compose.text.FontWeights: emphasis.
package app.compose.text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val emphasis: FontWeight = N0.FontWeights.emphasized
}
