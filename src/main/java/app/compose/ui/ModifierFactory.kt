// Maps androidx.compose.ui.ComposedModifierKt.materializeModifier (as a0.a_2.c calls it) under the
// invented holder name app.compose.ui.ModifierFactory: materialize and c.
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.a_2.c(composer, modifier)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = a0.a_2.c(composer, modifier)
}
