/*
 * Coroutine body that starts a paired session on the host view model from three captured strings.
 * Unlike LoadMediaTask, it launches no follow-up work after the session call.
 */
package app.remote;

import kotlin.ResultKt;

public final class LoadMediaSyncTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel host;
    public final String value;
    public final String key;
    /**
     * All three strings are fixed at construction. create copies them into each new instance.
     */
    public final String ip;

    public LoadMediaSyncTask(MediaViewModel vM, String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = vM;
        this.value = str;
        this.key = str2;
        this.ip = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadMediaSyncTask(this.host, this.value, this.key, this.ip, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMediaSyncTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        String key = this.key;
        // The local named value holds ip: startPairedSession receives this.value, then key, then
        // ip, in that order.
        String value = this.ip;
        this.host.startPairedSession(this.value, key, value);

        return kotlin.Unit.INSTANCE;
    }
}
