// Maps androidx.compose.ui.ComposedModifierKt under the invented holder name
// app.compose.modifier.ModifierFactory: materialize = materializeModifier (a0.a_2.c), decorate =
// composed(modifier, factory) without inspector info (a0.a_2.a).
package app.compose.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a0.a_2.c(composer, modifier)

    @JvmStatic
    fun decorate(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier = a0.a_2.a(modifier, factory)
}
