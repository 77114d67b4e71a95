// Package-private classes of androidx.compose.material3 that R8's copies in the app build: the modal
// bottom sheet's anchor builder (ModalBottomSheetKt$ModalBottomSheetContent$3$1$newAnchors$1).
package androidx.compose.material3;

import androidx.compose.material3.internal.DraggableAnchorsConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Material3Access {
    private Material3Access() {
    }

    /** The anchors a modal bottom sheet of sheetSize gets inside fullHeight. */
    public static Function1<DraggableAnchorsConfig<SheetValue>, Unit> modalSheetAnchors(float fullHeight, long sheetSize, SheetState sheetState) {
        return new ModalBottomSheetKt$ModalBottomSheetContent$3$1$newAnchors$1(fullHeight, sheetSize, sheetState);
    }
}
