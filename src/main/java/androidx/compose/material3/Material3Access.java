// Package-private classes of androidx.compose.material3 that R8's copies in the app build: the modal
// bottom sheet's anchor builder (ModalBottomSheetKt$ModalBottomSheetContent$3$1$newAnchors$1) and its
// dialog (ModalBottomSheetDialogWrapper); the slider's set-progress action (SliderKt$sliderSemantics$1$1);
// the chips' private ChipContent and the modal bottom sheet's private Scrim, predictive-back scales and
// child transform origin, reached by reflection.
package androidx.compose.material3;

import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.activity.ComponentDialog;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Field;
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
        invokePrivate(ChipKt.class, "ChipContent-fe0OD_I", new Class<?>[] {Function2.class, TextStyle.class, long.class,
                Function2.class, Function2.class, Function2.class, long.class, long.class, float.class, PaddingValues.class,
                Composer.class, int.class}, label, labelTextStyle, labelColor, leadingIcon, avatar, trailingIcon, leadingIconColor,
                trailingIconColor, minHeight, paddingValues, composer, changed);
    }

    /** SliderKt's set-progress action of a slider's semantics (sliderSemantics' setProgress lambda) on state. */
    public static Function1<Float, Boolean> sliderSetProgress(SliderState state) {
        return new SliderKt$sliderSemantics$1$1(state);
    }

    /** ModalBottomSheetKt.Scrim(color, onDismissRequest, visible), the colour packed in a long. */
    public static void scrim(long color, Function0<?> onDismissRequest, boolean visible, Composer composer, int changed) {
        invokePrivate(ModalBottomSheetKt.class, "Scrim-3J-VO9M", new Class<?>[] {long.class, Function0.class, boolean.class,
                Composer.class, int.class}, color, onDismissRequest, visible, composer, changed);
    }

    /**
     * ModalBottomSheetKt's calculatePredictiveBackScaleX (name "X") or calculatePredictiveBackScaleY
     * (name "Y") of a back gesture's progress in scope.
     */
    public static float predictiveBackScale(String axis, GraphicsLayerScope scope, float progress) {
        return (Float) invokePrivate(ModalBottomSheetKt.class, "calculatePredictiveBackScale" + axis,
                new Class<?>[] {GraphicsLayerScope.class, float.class}, scope, progress);
    }

    /** ModalBottomSheetKt.PredictiveBackChildTransformOrigin, packed in a long. */
    public static long predictiveBackChildTransformOrigin() {
        try {
            Field field = ModalBottomSheetKt.class.getDeclaredField("PredictiveBackChildTransformOrigin");
            field.setAccessible(true);
            return field.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a private static member of material3, rethrowing what it throws. */
    private static Object invokePrivate(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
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
