// Maps androidx.compose.ui.text.font.FontWeight.Companion (its constants in declaration order, as R8
// named them): z = Normal, A = Medium, C = Bold, D = ExtraBold, E = Black.
package N0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val z: FontWeight = FontWeight.Normal
    @JvmField val A: FontWeight = FontWeight.Medium
    @JvmField val C: FontWeight = FontWeight.Bold
    @JvmField val D: FontWeight = FontWeight.ExtraBold
    @JvmField val E: FontWeight = FontWeight.Black
}

/** E read off FontWeight's companion itself, as app.transfer.PageItemLambda does. */
val FontWeight.Companion.E: FontWeight get() = k_2.E
