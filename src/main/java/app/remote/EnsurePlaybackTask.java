/*
 * Coroutine body that keeps playback going for the item currently selected in browseState. A
 * non-image selection is passed to selectItem, and when that returns false the view model moves on
 * with selectNextItem. A null selection or an image leaves everything as it is.
 */
package app.remote;

import com.example.domain.model.MediaItem;
import com.example.domain.model.MediaType;

import kotlin.ResultKt;

public final class EnsurePlaybackTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;

    public EnsurePlaybackTask(MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh copy per launch, so every run starts from the same captured view model.
        return new EnsurePlaybackTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsurePlaybackTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here instead of being treated as a normal start.
        ResultKt.throwOnFailure(result);

        MediaViewModel vM = this.viewModel;

        MediaItem item = (MediaItem) vM.browseState.selectedItem.getValue();
        if (item != null) {
            // Images skip both calls, so selecting an image never triggers selectItem or
            // selectNextItem.
            if (item.getType() != MediaType.IMAGE) {
                if (!vM.selectItem(item)) {
                    vM.selectNextItem();
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
