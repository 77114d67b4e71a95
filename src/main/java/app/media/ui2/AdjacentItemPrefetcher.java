/*
 * Prefetches images for the items next to the current one in a media list, as a coroutine body
 * that finishes in one step. The constructor captures the list, a state holding the current index,
 * and a Context. create copies those captures into a fresh instance, and invoke runs invokeSuspend
 * on that instance with Unit. The body picks the items one before and one after the current index,
 * wrapping at both ends, and starts an image request for each.
 */
package app.media.ui2;

import android.content.Context;

import com.example.domain.model.MediaItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class AdjacentItemPrefetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final androidx.compose.runtime.MutableState $currentIndex;
    public final Context $imageContext;

    public AdjacentItemPrefetcher(List items, androidx.compose.runtime.MutableState currentIndex, Context imageContext, Continuation continuation) {
        super(2, continuation);
        this.$items = items;
        this.$currentIndex = currentIndex;
        this.$imageContext = imageContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdjacentItemPrefetcher($items, $currentIndex, $imageContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdjacentItemPrefetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        List list = this.$items;
        // With zero or one item there is no distinct neighbour, so nothing is requested. With
        // exactly two items, both neighbours are the other item: size 2 and index 0 give (0-1+2)%2
        // = 1 and (0+1)%2 = 1, so that item is requested twice.
        if (list.size() > 1) {
            // The items before and after the current one, wrapping around the list
            MediaItem previousItem = (MediaItem) list.get(((((Number) this.$currentIndex.getValue()).intValue() - 1) + list.size()) % list.size());
            // Adding the size before % keeps the previous index non-negative, because Java's %
            // keeps the sign of its left side. With size 5, index 0 gives 4 for the previous item,
            // and index 4 gives (4+1)%5 = 0 for the next item.
            MediaItem nextItem = (MediaItem) list.get((((Number) this.$currentIndex.getValue()).intValue() + 1) % list.size());
            for (MediaItem item : (List<MediaItem>) j6.q_2.v0(new MediaItem[]{previousItem, nextItem})) {
                Context context = this.$imageContext;
                n2.m_2 imageLoader = n2.a_2.a(context);
                y2.h_2 builder = new y2.h_2(context);
                builder.c = item.getPath();
                // Every prefetch uses a fixed Coil size of 1280 by 1280 pixels rather than the
                // size of any view.
                builder.p = new coil.size.RealSizeResolver(new coil.size.Size(new coil.size.Dimension.Pixels(1280), new coil.size.Dimension.Pixels(1280)));
                builder.r = null;
                builder.s = null;
                builder.t = null;
                coil.request.ImageRequest request = builder.a();
                n2.h_2 block = new n2.h_2(null, imageLoader, request);
                N7.D_2.d(imageLoader.c, null, block, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
