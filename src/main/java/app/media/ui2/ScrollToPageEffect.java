/*
 * Runs as a coroutine body that reports a changed page index to a callback. An unchanged index
 * goes to the view model's clearAutoplayIfCurrent instead.
 */
package app.media.ui2;

import app.remote.MediaViewModel;

public final class ScrollToPageEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int fromIndex;
    public final ViewModelFunctionRef onIndexChanged;
    public final MediaViewModel pager;
    public final int toIndex;

    /**
     * fromIndex and toIndex are both captured at construction, and create copies them so each
     * launch compares the same pair.
     */
    public ScrollToPageEffect(int fromIndex, int toIndex, ViewModelFunctionRef onIndexChanged, MediaViewModel pager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.onIndexChanged = onIndexChanged;
        this.pager = pager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollToPageEffect(this.fromIndex, this.toIndex, this.onIndexChanged, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToPageEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        int from = this.fromIndex;
        int to = this.toIndex;
        // Example: fromIndex 1 and toIndex 2 give onIndexChanged(2), while fromIndex 2 and toIndex
        // 2 give clearAutoplayIfCurrent(2). Exactly one of the two calls runs per launch.
        if (from != to) {
            this.onIndexChanged.invoke(new Integer(to));
        } else {
            // toIndex is the value passed here, though it equals fromIndex in this branch.
            this.pager.clearAutoplayIfCurrent(to);
        }
        return kotlin.Unit.INSTANCE;
    }
}
