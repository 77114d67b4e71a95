// Maps androidx.compose.ui.input.key.KeyInputModifierKt: a = onKeyEvent, b = onPreviewKeyEvent.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Static forwarders that add key-event handlers to a modifier through the library's onKeyEvent and
 * onPreviewKeyEvent.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier a(Modifier modifier, Function1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier b(Modifier modifier, Function1 onPreviewKeyEvent) {
        // Preview handlers see the event on its way down from the root, before any onKeyEvent
        // handler, and returning true consumes it.
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }
}
