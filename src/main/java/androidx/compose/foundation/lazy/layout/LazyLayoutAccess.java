// Package-private classes of androidx.compose.foundation.lazy.layout that R8's copies in the app build:
// LazyLayoutPinnableItem (app.browse.SearchCallbackBase.pinnableItem). Its states are private fields,
// read here by reflection.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.PinnableContainer;
import java.lang.reflect.Field;

public final class LazyLayoutAccess {
    private LazyLayoutAccess() {
    }

    /** LazyLayoutPinnableItem(key, pinnedItemList). */
    public static PinnableContainer newPinnableItem(Object key, LazyLayoutPinnedItemList pinnedItemList) {
        return new LazyLayoutPinnableItem(key, pinnedItemList);
    }

    /** LazyLayoutPinnableItem.onDisposed(). */
    public static void onDisposed(PinnableContainer item) {
        ((LazyLayoutPinnableItem) item).onDisposed();
    }

    /** One of LazyLayoutPinnableItem's MutableIntState fields (index$delegate, pinsCount$delegate). */
    public static MutableIntState intState(PinnableContainer item, String name) {
        return (MutableIntState) read(item, name);
    }

    /** One of LazyLayoutPinnableItem's MutableState fields (parentHandle$delegate, _parentPinnableContainer$delegate). */
    @SuppressWarnings("unchecked")
    public static MutableState<Object> state(PinnableContainer item, String name) {
        return (MutableState<Object>) read(item, name);
    }

    private static Object read(Object item, String name) {
        try {
            Field field = LazyLayoutPinnableItem.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
