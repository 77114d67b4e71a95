/*
 * Runs as a coroutine body that asks a FocusRequester for focus. It catches any throwable, so a
 * failed request does not end the coroutine with an exception.
 */
package app.media.ui2;

public final class ReleaseResourcesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester resource;
    /**
     * Set only on the copy that create returns, not on the instance that create is called on.
     */
    public Object scope;

    public ReleaseResourcesTask(androidx.compose.ui.focus.FocusRequester resource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReleaseResourcesTask releaseResourcesTask = new ReleaseResourcesTask(this.resource, continuation);
        // invoke has already cast the first argument to CoroutineScope before this call, so a
        // scope of another type fails there.
        releaseResourcesTask.scope = obj;
        return releaseResourcesTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReleaseResourcesTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            // Runs once per launch, with no retry after a failure.
            this.resource.requestFocus();
        } catch (Throwable throwable) {
            // the failure is wrapped and dropped
            U0.o_2.V(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
