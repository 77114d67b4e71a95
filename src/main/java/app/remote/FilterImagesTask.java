/*
 * Coroutine body that splits a list of media items by type and picks how to show them. If more
 * than one item is an image, the images go to updateItems. Otherwise the original, unfiltered list
 * is passed through j6.p_2.T0 to selectMediaItem.
 */
package app.remote;

import com.example.domain.model.MediaItem;
import com.example.domain.model.MediaType;

import kotlin.ResultKt;

import java.util.List;

public final class FilterImagesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;
    public final List items;

    public FilterImagesTask(List list, MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FilterImagesTask(this.items, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterImagesTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.items;
        Iterable it = (Iterable) list;
        java.util.ArrayList destination = new java.util.ArrayList();
        // Order is kept, so the images stay in the same relative order as in the input list.
        for (Object value2 : it) {
            if ((((MediaItem) value2).getType() == MediaType.IMAGE)) {
                destination.add(value2);
            }
        }
        java.util.ArrayList slideshowImages = destination;

        // Two images are needed for this branch. For example, [image, image, video] goes to
        // updateItems, while [image, video, audio] falls through to the else branch.
        boolean b = slideshowImages.size() > 1;
        MediaViewModel vM = this.viewModel;
        if (b) {
            vM.updateItems(null, j6.p_2.q1(slideshowImages, 10));
        } else {
            // The else branch reads the whole input list, not the filtered one, so a lone image
            // can still lose to a non-image item.
            vM.selectMediaItem((MediaItem) j6.p_2.T0(list));
        }

        return kotlin.Unit.INSTANCE;
    }
}
