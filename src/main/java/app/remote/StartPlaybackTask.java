package app.remote;

import com.example.domain.model.MediaItem;

import kotlin.ResultKt;

public final class StartPlaybackTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;
    public final MediaItem mediaItem;

    public StartPlaybackTask(MediaViewModel vM, MediaItem mediaItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
        this.mediaItem = mediaItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartPlaybackTask(this.viewModel, this.mediaItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartPlaybackTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MediaItem mediaItem = this.mediaItem;
        // The id is read once and used only for the tab selection.
        String id = mediaItem.getId();

        MediaViewModel vM = this.viewModel;
        vM.selectTab2(id);

        // The address is always the loopback address, so playback targets this device.
        vM.browseState.play(mediaItem, "127.0.0.1", "");

        // Navigation comes last, after the tab and playback state are already set.
        vM.navigateTo("player");

        return kotlin.Unit.INSTANCE;
    }
}
