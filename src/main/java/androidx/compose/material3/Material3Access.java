// Package-private classes of androidx.compose.material3 that R8's copies in the app build: the modal
// bottom sheet's anchor builder (ModalBottomSheetKt$ModalBottomSheetContent$3$1$newAnchors$1) and its
// dialog (ModalBottomSheetDialogWrapper); the chips' private ChipContent, called by reflection.
package androidx.compose.material3;

import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.activity.ComponentDialog;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Material3Access {
    private Material3Access() {
    }

    /** The anchors a modal bottom sheet of sheetSize gets inside fullHeight. */
    public static Function1<DraggableAnchorsConfig<SheetValue>, Unit> modalSheetAnchors(float fullHeight, long sheetSize, SheetState sheetState) {
        return new ModalBottomSheetKt$ModalBottomSheetContent$3$1$newAnchors$1(fullHeight, sheetSize, sheetState);
    }

    /** ModalBottomSheetDialogWrapper.updateParameters(onDismissRequest, properties, layoutDirection). */
    public static void updateSheetDialog(ComponentDialog dialog, Function0<Unit> onDismissRequest, ModalBottomSheetProperties properties, LayoutDirection layoutDirection) {
        ((ModalBottomSheetDialogWrapper) dialog).updateParameters(onDismissRequest, properties, layoutDirection);
    }

    /**
     * ChipKt.ChipContent(label, labelTextStyle, labelColor, leadingIcon, avatar, trailingIcon,
     * leadingIconColor, trailingIconColor, minHeight, paddingValues), colours packed in longs.
     */
    public static void chipContent(Function2<?, ?, ?> label, TextStyle labelTextStyle, long labelColor, Function2<?, ?, ?> leadingIcon,
            Function2<?, ?, ?> avatar, Function2<?, ?, ?> trailingIcon, long leadingIconColor, long trailingIconColor, float minHeight,
            PaddingValues paddingValues, Composer composer, int changed) {
        try {
            Method method = ChipKt.class.getDeclaredMethod("ChipContent-fe0OD_I", Function2.class, TextStyle.class, long.class,
                    Function2.class, Function2.class, Function2.class, long.class, long.class, float.class, PaddingValues.class,
                    Composer.class, int.class);
            method.setAccessible(true);
            method.invoke(null, label, labelTextStyle, labelColor, leadingIcon, avatar, trailingIcon, leadingIconColor,
                    trailingIconColor, minHeight, paddingValues, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
