// Maps androidx.compose.ui.draw.DrawModifierKt: a = drawBehind, c = drawWithContent (blocks in their
// compiled Function1 form).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Static forwarders that pass a modifier and an untyped draw block to drawBehind and
 * drawWithContent and return the chained modifier.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        // Content appears only if the block calls drawContent, while drawBehind always draws it.
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
