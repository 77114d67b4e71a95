// androidx.compose.foundation.layout.SpacerKt under an invented name: spacer is Spacer(modifier)
// (through its R8 adapter w.b_2.b).
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = w.b_2.b(composer, modifier)
}
