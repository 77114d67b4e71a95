// Maps androidx.compose.ui.ComposedModifierKt.materializeModifier under its restored name.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * Runs the factory of each composed element in the chain against this composer and returns the
     * expanded chain, so call it during composition.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
