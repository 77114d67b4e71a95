/*
 * Runs as a coroutine body that hands a stored int to the view model's setPageCount once per
 * launch.
 */
package app.media.ui2;

import app.remote.MediaViewModel;

public final class SeekToPositionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel pager;
    public final int position;

    /**
     * Parameters arrive as position then pager, but the fields are assigned pager first. The order
     * of these assignments has no effect.
     */
    public SeekToPositionTask(int position, MediaViewModel pager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SeekToPositionTask(this.position, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeekToPositionTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // The value is passed as it stands, with no range check or clamp anywhere in this class.
        this.pager.setPageCount(this.position);
        return kotlin.Unit.INSTANCE;
    }
}
