/*
 * Coroutine body that starts a paired session for a media id, key and ip, then schedules a
 * PlaybackSetupJob. The session call runs before the job is handed off, so the setup job is
 * scheduled only after startPairedSession has returned without throwing.
 */
package app.remote;

import kotlin.ResultKt;

public final class LoadMediaTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String mediaId;
    public final String key;
    public final String ip;
    public final MediaViewModel viewModel;

    public LoadMediaTask(MediaViewModel vM, String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
        this.mediaId = str;
        this.key = str2;
        this.ip = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadMediaTask(this.viewModel, this.mediaId, this.key, this.ip, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMediaTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        String mediaId = this.mediaId;
        MediaViewModel vM = this.viewModel;
        vM.startPairedSession(mediaId, this.key, this.ip);

        // The job is tied to the view model's scope, so it is bound to that view model's lifetime.
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(vM);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = N7.M_2.b;
        // getClass forces a NullPointerException here if the dispatcher is null, before it is
        // combined with ioDispatcher.
        dispatcher.getClass();
        // The context passed along comes from U1.a_2.y, applied to the dispatcher and the view
        // model's ioDispatcher. The job gets a null continuation because it is built fresh for
        // this call.
        N7.D_2.r(scope, U1.a_2.y(dispatcher, vM.ioDispatcher), new PlaybackSetupJob(vM, null), 2);

        return kotlin.Unit.INSTANCE;
    }
}
