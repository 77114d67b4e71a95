// androidx.compose.ui.ComposedModifierKt under an invented name: materialize is materializeModifier
// (through its R8 adapter a0.a_2.c).
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.a_2.c(composer, modifier)
}
