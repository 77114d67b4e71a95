// Maps androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a(modifier, key1, key2, block)
// and b(modifier, key1, block) = pointerInput, with the block in its compiled Function2 form.
package t0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class z_2 {
    private z_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Object key1, Object key2, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier b(Modifier modifier, Object key1, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
