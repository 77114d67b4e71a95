// Package-private classes of androidx.compose.ui.window that R8's copies in the app build: the Dialog
// composable's DialogWrapper and its DialogLayout (app.browse.SearchCallbackBase.popupHost), and the
// measure policies of the private DialogLayout and SimpleStack composables, SimpleStack itself and the
// internal PopupTestTag (components.ContentBox, theme.ThemedContent). The layout's content state and its
// attach flag are private fields, read here by reflection, as SimpleStack is called.
package androidx.compose.ui.window;

import android.view.View;
import androidx.activity.ComponentDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WindowAccess {
    private WindowAccess() {
    }

    /** DialogWrapper(onDismissRequest, properties, composeView, layoutDirection, density, dialogId). */
    public static ComponentDialog newDialogWrapper(Function0<Unit> onDismissRequest, DialogProperties properties, View composeView,
            LayoutDirection layoutDirection, Density density, UUID dialogId) {
        return new DialogWrapper(onDismissRequest, properties, composeView, layoutDirection, density, dialogId);
    }

    /** DialogWrapper.updateParameters(onDismissRequest, properties, layoutDirection). */
    public static void updateParameters(ComponentDialog dialog, Function0<Unit> onDismissRequest, DialogProperties properties,
            LayoutDirection layoutDirection) {
        ((DialogWrapper) dialog).updateParameters(onDismissRequest, properties, layoutDirection);
    }

    /** DialogWrapper.disposeComposition(). */
    public static void disposeComposition(ComponentDialog dialog) {
        ((DialogWrapper) dialog).disposeComposition();
    }

    /** DialogLayout's content state (content$delegate). */
    @SuppressWarnings("unchecked")
    public static MutableState<Object> dialogContent(AbstractComposeView layout) {
        return (MutableState<Object>) read(layout, "content$delegate");
    }

    /** DialogLayout.shouldCreateCompositionOnAttachedToWindow. */
    public static void setCreateCompositionOnAttach(AbstractComposeView layout, boolean value) {
        try {
            field("shouldCreateCompositionOnAttachedToWindow").setBoolean(layout, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The measure policy of the private DialogLayout composable (every child at the top left). */
    public static MeasurePolicy dialogLayoutPolicy() {
        return AndroidDialog_androidKt$DialogLayout$1.INSTANCE;
    }

    /** The measure policy of Popup's private SimpleStack composable. */
    public static MeasurePolicy simpleStackPolicy() {
        return AndroidPopup_androidKt$SimpleStack$1.INSTANCE;
    }

    /** Popup's private SimpleStack(modifier, content) composable. */
    public static void simpleStack(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed) {
        try {
            Method method = AndroidPopup_androidKt.class.getDeclaredMethod("SimpleStack", Modifier.class, Function2.class,
                    Composer.class, int.class);
            method.setAccessible(true);
            method.invoke(null, modifier, content, composer, changed);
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

    /** The internal PopupTestTag(tag, content) composable. */
    public static void popupTestTag(String tag, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed) {
        AndroidPopup_androidKt.PopupTestTag(tag, content, composer, changed);
    }

    private static Object read(Object target, String name) {
        try {
            return field(name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = DialogLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
