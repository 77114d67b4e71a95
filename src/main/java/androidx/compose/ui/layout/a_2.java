// Maps androidx.compose.ui.layout's modifier functions: b = layout (LayoutModifierKt), c = layoutId
// (LayoutIdKt), d = onGloballyPositioned (OnGloballyPositionedModifierKt), e = onSizeChanged
// (OnRemeasuredModifierKt).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Static forwarders that pass a modifier and an untyped argument to four layout-package functions:
 * custom measurement, a layout id, and global-position and size-change callbacks.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier b(Modifier modifier, Function3 measure) {
        // The Function3 gets a measure scope, a measurable and constraints, and must return a
        // MeasureResult.
        return LayoutModifierKt.layout(modifier, measure);
    }

    public static Modifier c(Modifier modifier, Object layoutId) {
        // The id can be any object, and a parent layout reads it back from each measurable to tell
        // its children apart.
        return LayoutIdKt.layoutId(modifier, layoutId);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier d(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
