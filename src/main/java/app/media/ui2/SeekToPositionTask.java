package app.media.ui2;

import app.remote.MediaViewModel;

/**
 * Passes the captured position value to pager.setPageCount once and returns. No other view model
 * call is made here.
 */
public final class SeekToPositionTask extends o6.SuspendLambda implements w6.Function2 {
    public final MediaViewModel pager;
    public final int position;

    public SeekToPositionTask(int position, MediaViewModel pager, m6.Continuation continuation) {
        super(2, continuation);
        this.pager = pager;
        // The constructor takes position before pager, and create passes them in that same order.
        this.position = position;
    }

    @Override
    public final m6.Continuation create(Object obj, m6.Continuation continuation) {
        return new SeekToPositionTask(this.position, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeekToPositionTask) create((N7.CoroutineScope) scope, (m6.Continuation) continuation)).invokeSuspend(i6.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n6.CoroutineSingletons coroutineSingletons = n6.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        this.pager.setPageCount(this.position);
        return i6.Unit.INSTANCE;
    }
}
