/*
 * Coroutine body that triggers a refresh of the given view model through the static
 * MediaViewModel.refresh. It passes false, null and 2. Each launch gets a fresh instance from
 * create, so the same view model can be refreshed repeatedly.
 */
package app.remote;

import kotlin.ResultKt;

public final class RefreshTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;

    public RefreshTask(MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before refresh runs, so refresh only runs on a normal
        // start.
        ResultKt.throwOnFailure(result);

        MediaViewModel vM = this.viewModel;

        // The arguments are the same on every run: false, null and 2.
        MediaViewModel.refresh(vM, false, null, 2);

        return kotlin.Unit.INSTANCE;
    }
}
