// Maps androidx.compose.ui.graphics.GraphicsLayerModifierKt: a = graphicsLayer(block).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a modifier and an untyped block to graphicsLayer, whose block sets layer properties
 * such as scale or alpha.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
