/*
 * Coroutine body that reads the queue and storage figures from the view model's analytics object
 * and publishes them to two state flows. The queue goes to deviceListFlow and the storage byte
 * count to pingFlow. Both reads finish before either flow is written.
 */
package app.remote;

import kotlin.ResultKt;
import storage.StorageInfo;

public final class QueueStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;

    public QueueStateUpdater(MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QueueStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueueStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaViewModel vM = this.viewModel;
        java.util.ArrayList queue = vM.analytics.getQueue();
        // isTv is passed through, so the storage figure depends on whether the view model was set
        // up for a TV.
        StorageInfo storageInfo = vM.analytics.getStorageInfo(vM.isTv);
        kotlinx.coroutines.flow.MutableStateFlow deviceList = vM.deviceListFlow;
        deviceList.setValue(queue);
        // The byte count is boxed as a Long because the state flow holds objects.
        Object end = new java.lang.Long(storageInfo.bytes);
        kotlinx.coroutines.flow.MutableStateFlow ping = vM.pingFlow;
        // pingFlow receives the storage byte count, not a timing value.
        ping.setValue(end);

        return kotlin.Unit.INSTANCE;
    }
}
