// Maps androidx.compose.material3's LocalTextStyle under its restored name.
package A0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object CompositionLocalsHolder {
    @JvmField val localTextStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}
