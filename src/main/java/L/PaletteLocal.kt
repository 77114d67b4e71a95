// androidx.compose.material3.ColorSchemeKt (L.q0_2) under a restored name: palette is LocalColorScheme.
package L

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object PaletteLocal {
    @JvmField
    val palette: ProvidableCompositionLocal<ColorScheme> = q0_2.a
}
