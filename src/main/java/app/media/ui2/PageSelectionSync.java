package app.media.ui2;

import app.remote.MediaViewModel;

/**
 * One-shot coroutine body. A changed index is reported through onIndexChanged. An unchanged one is
 * handed to the view model's clearAutoplayIfCurrent instead.
 */
public final class PageSelectionSync extends o6.SuspendLambda implements w6.Function2 {
    public final int fromIndex;
    public final int toIndex;
    public final ViewModelFunctionRef onIndexChanged;
    public final MediaViewModel pager;

    public PageSelectionSync(int fromIndex, int toIndex, ViewModelFunctionRef onIndexChanged, MediaViewModel pager, m6.Continuation continuation) {
        super(2, continuation);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.onIndexChanged = onIndexChanged;
        this.pager = pager;
    }

    @Override
    public final m6.Continuation create(Object obj, m6.Continuation continuation) {
        // Each launch gets a fresh instance carrying the same captured values. The obj argument is
        // ignored.
        return new PageSelectionSync(this.fromIndex, this.toIndex, this.onIndexChanged, this.pager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageSelectionSync) create((N7.CoroutineScope) scope, (m6.Continuation) continuation)).invokeSuspend(i6.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n6.CoroutineSingletons coroutineSingletons = n6.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        int from = this.fromIndex;
        int to = this.toIndex;
        // Exactly one branch runs per launch. With equal indices no change is reported, and only
        // clearAutoplayIfCurrent(to) is called.
        if (from != to) {
            this.onIndexChanged.invoke(new Integer(to));
        } else {
            this.pager.clearAutoplayIfCurrent(to);
        }
        return i6.Unit.INSTANCE;
    }
}
