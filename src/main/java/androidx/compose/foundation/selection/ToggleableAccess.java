// The file-private ToggleableNode of androidx.compose.foundation.selection (Toggleable.kt), which R8's
// copies in the app read: its private value and onValueChange, reached by reflection.
package androidx.compose.foundation.selection;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleableAccess {
    private ToggleableAccess() {
    }

    /** ToggleableNode.value. */
    public static boolean value(Object node) {
        return (Boolean) field(node, "value");
    }

    /** ToggleableNode.onValueChange. */
    @SuppressWarnings("unchecked")
    public static Function1<Boolean, Unit> onValueChange(Object node) {
        return (Function1<Boolean, Unit>) field(node, "onValueChange");
    }

    private static Object field(Object node, String name) {
        try {
            Field field = ToggleableNode.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ToggleableNode." + name, e);
        }
    }
}
