// Maps androidx.compose.foundation.layout.SpacerKt.Spacer (as w.b_2.b calls it) under the invented
// holder name app.compose.layout.Box: spacer and b.
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Box {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = w.b_2.b(composer, modifier)

    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = w.b_2.b(composer, modifier)
}
