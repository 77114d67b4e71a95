package app.media.ui2;

/**
 * Calls b() on the held resource once per launch. Any Throwable from that call is caught here and
 * handed to U0.o_2.V rather than leaving this block directly.
 */
public final class ReleaseResourcesTask extends o6.SuspendLambda implements w6.Function2 {
    public final androidx.compose.ui.focus.FocusRequester resource;
    public Object scope;

    public ReleaseResourcesTask(androidx.compose.ui.focus.FocusRequester resource, m6.Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final m6.Continuation create(Object obj, m6.Continuation continuation) {
        ReleaseResourcesTask releaseResourcesTask = new ReleaseResourcesTask(this.resource, continuation);
        // The scope is stored so invokeSuspend can cast it to CoroutineScope; nothing else reads
        // it.
        releaseResourcesTask.scope = obj;
        return releaseResourcesTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReleaseResourcesTask) create((N7.CoroutineScope) scope, (m6.Continuation) continuation)).invokeSuspend(i6.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n6.CoroutineSingletons coroutineSingletons = n6.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        N7.CoroutineScope coroutineScope = (N7.CoroutineScope) this.scope;
        try {
            this.resource.requestFocus();
        } catch (Throwable throwable) {
            // the failure is wrapped and dropped
            U0.o_2.V(throwable);
        }
        return i6.Unit.INSTANCE;
    }
}
