// androidx.compose.material3.ColorSchemeKt under its R8 name: LocalColorScheme.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object q0_2 {
    /** LocalColorScheme, the ColorScheme that MaterialTheme provides. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
