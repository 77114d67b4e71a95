// androidx.compose.material3.ContentColorKt under its R8 name: LocalContentColor.
package L

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Exposes LocalContentColor so callers can read or provide the content colour that material3
 * components draw with.
 */
object z0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
