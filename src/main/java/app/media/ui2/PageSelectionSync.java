/*
 * Runs as a coroutine body that compares two page indices. A change is reported to a callback with
 * the new index. When nothing changes, the index goes to the view model instead.
 */
package app.media.ui2;

import app.remote.MediaViewModel;

public final class PageSelectionSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int fromIndex;
    public final int toIndex;
    public final ViewModelFunctionRef onIndexChanged;
    public final MediaViewModel pager;

    public PageSelectionSync(int fromIndex, int toIndex, ViewModelFunctionRef onIndexChanged, MediaViewModel pager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.onIndexChanged = onIndexChanged;
        this.pager = pager;
    }

    /**
     * create copies all four captured values into a new instance for each continuation, and invoke
     * runs that copy with Unit as its first result.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageSelectionSync(this.fromIndex, this.toIndex, this.onIndexChanged, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageSelectionSync) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        int from = this.fromIndex;
        int to = this.toIndex;
        // Example: from 3 to 5 calls onIndexChanged(5), while from 4 to 4 calls
        // clearAutoplayIfCurrent(4). fromIndex is only compared and never passed on.
        if (from != to) {
            this.onIndexChanged.invoke(new Integer(to));
        } else {
            this.pager.clearAutoplayIfCurrent(to);
        }
        return kotlin.Unit.INSTANCE;
    }
}
