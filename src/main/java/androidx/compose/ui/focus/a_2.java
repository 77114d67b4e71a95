// Maps androidx.compose.ui.focus.FocusRequesterModifierKt (b = focusRequester) and
// FocusChangedModifierKt (c = onFocusChanged).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Static forwarders that attach a focus requester or a focus-change callback to a modifier through
 * the library's own extension functions.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier b(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        // The raw Function1 is passed unchecked and receives FocusState values when focus changes.
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
