// Maps androidx.compose.ui.text.font.FontFamily.Companion: c = Monospace.
package N0

import androidx.compose.ui.text.font.FontFamily

object p_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}
