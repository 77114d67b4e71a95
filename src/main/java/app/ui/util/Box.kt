// androidx.compose.foundation.layout.SpacerKt under the name app.ui.util.Box: Spacer with the
// decompiled parameter list of w.b_2.b.
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Box {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = w.b_2.b(composer, modifier)
}
