// LazyListItemProviderImpl is package-private in androidx.compose.foundation.lazy; R8's copy of
// rememberLazyListItemProviderLambda (app.media.ui2.EditorTaskRunner branch 4) builds one, and R8's copy of
// its Item content (ui.pager.MediaPageContent variant 6) reads its interval content, a private field read
// here by reflection.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import java.lang.reflect.Field;

public final class LazyListAccess {
    private LazyListAccess() {
    }

    /** LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap). */
    public static LazyListItemProvider newItemProvider(LazyListState state, LazyListIntervalContent intervalContent,
            LazyItemScopeImpl itemScope, LazyLayoutKeyIndexMap keyIndexMap) {
        return new LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap);
    }

    /** LazyListItemProviderImpl.intervalContent. */
    public static LazyListIntervalContent intervalContent(LazyListItemProvider provider) {
        try {
            Field field = LazyListItemProviderImpl.class.getDeclaredField("intervalContent");
            field.setAccessible(true);
            return (LazyListIntervalContent) field.get(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
