// Package-private classes of androidx.compose.foundation.lazy.grid that R8's copy of LazyGrid
// (app.browse.SearchCallbackBase.lazyList) builds: the measure policy rememberLazyGridMeasurePolicy
// remembers and the semantic state rememberLazyGridSemanticState remembers; and the interval content of
// LazyGridItemProviderImpl (built for the copy's item provider lambda) that R8's copy of its Item content (ui.pager.MediaPageContent) reads, a private
// field read by reflection.
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.graphics.GraphicsContext;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyGridAccess {
    private LazyGridAccess() {
    }

    /** The measure policy of a vertical grid that is not reversed. */
    @SuppressWarnings("unchecked")
    public static Function2<?, ?, ?> measurePolicy(LazyGridState state, PaddingValues contentPadding, Function0<?> itemProvider,
            Object slots, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            CoroutineScope coroutineScope, GraphicsContext graphicsContext) {
        return new LazyGridKt$rememberLazyGridMeasurePolicy$1$1(state, true, contentPadding, false,
                (Function0<? extends LazyGridItemProvider>) itemProvider, (LazyGridSlotsProvider) slots, verticalArrangement,
                horizontalArrangement, coroutineScope, graphicsContext);
    }

    /** The LazyLayoutSemanticState of a grid. */
    public static LazyLayoutSemanticState semanticState(LazyGridState state) {
        return new LazySemanticsKt$rememberLazyGridSemanticState$1$1(state);
    }

    /** LazyGridItemProviderImpl.intervalContent. */
    public static LazyGridIntervalContent intervalContent(LazyGridItemProvider provider) {
        try {
            Field field = LazyGridItemProviderImpl.class.getDeclaredField("intervalContent");
            field.setAccessible(true);
            return (LazyGridIntervalContent) field.get(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The item provider rememberLazyGridItemProviderLambda derives from the interval content: the
     * grid's items, keyed for its nearest range.
     */
    public static LazyGridItemProvider itemProvider(LazyGridState state, LazyGridIntervalContent content) {
        return new LazyGridItemProviderImpl(state, content,
                new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(state.getNearestRange$foundation_release(), content));
    }
}
