// Package-private classes of androidx.compose.foundation.text.selection that R8's copies in the app build:
// the content SelectionContainer lays out inside its context menu area
// (SelectionContainerKt$SelectionContainer$3$1: the children with the selection handles).
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionAccess {
    private SelectionAccess() {
    }

    /** SelectionContainer's layout of children and handles for manager. */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> containerContent(Modifier modifier, SelectionManager manager, Function2<?, ?, ?> children) {
        return new SelectionContainerKt$SelectionContainer$3$1(modifier, manager, (Function2<? super Composer, ? super Integer, Unit>) children);
    }
}
