// Maps androidx.compose.ui.text.font.FontWeight.Companion: z = Normal, A = Medium, C = SemiBold,
// D = ExtraBold, E = Bold.
package N0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val z: FontWeight = FontWeight.Normal
    @JvmField val A: FontWeight = FontWeight.Medium
    @JvmField val C: FontWeight = FontWeight.SemiBold
    @JvmField val D: FontWeight = FontWeight.ExtraBold
    @JvmField val E: FontWeight = FontWeight.Bold
}
