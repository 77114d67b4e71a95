// Maps androidx.compose.ui.ComposedModifierKt: c = materializeModifier, b = the materializing step
// (materializeImpl, reached through materializeModifier), a = composed(modifier, factory).
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Makes the same library call as c, so both return the same result for the same composer and
     * modifier.
     */
    public static Modifier b(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Function3 factory) {
        // No inspector info is attached, so layout inspection shows no properties for this
        // element; the factory runs only when the chain is materialized with a composer, not here.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
