/*
 * Coroutine body that passes one captured MediaItem to the view model's onImageSelected. The item
 * and view model are fixed when the task is built, and every launch made through create reuses
 * them.
 */
package app.remote;

import com.example.domain.model.MediaItem;

import kotlin.ResultKt;

public final class ShowItemTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaItem mediaItem;
    public final MediaViewModel viewModel;

    public ShowItemTask(MediaViewModel vM, MediaItem mediaItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
        this.mediaItem = mediaItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per launch carries the same item and view model.
        return new ShowItemTask(this.viewModel, this.mediaItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowItemTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the item is handed on.
        ResultKt.throwOnFailure(result);

        // No media type check is made here, so any item this task holds reaches onImageSelected.
        this.viewModel.onImageSelected(this.mediaItem);

        return kotlin.Unit.INSTANCE;
    }
}
