// Maps androidx.compose.ui.viewinterop.AndroidView_androidKt: b(factory, modifier, onReset, update,
// composer, changed) = AndroidView(factory, modifier, onReset, onRelease = no-op, update).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function1 factory, Modifier modifier, Function1 onReset, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, AndroidView_androidKt.getNoOpUpdate(), update, composer, changed, 0);
    }
}
