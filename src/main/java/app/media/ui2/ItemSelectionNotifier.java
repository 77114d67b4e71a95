package app.media.ui2;

import app.search.SearchResultPage;

/**
 * Fires only when not loading and the page state's requestedPage equals pageIndex. It reports
 * pageIndex first, then otherPageIndex if that one differs. Nothing fires while loading or when
 * the requested page is another one.
 */
public final class ItemSelectionNotifier extends o6.SuspendLambda implements w6.Function2 {
    public final boolean loading;
    public final ViewModelFunctionRef onOtherPageSelected;
    public final ViewModelFunctionRef onPageSelected;
    public final int otherPageIndex;
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState pageState;

    public ItemSelectionNotifier(boolean loading, int pageIndex, ViewModelFunctionRef onPageSelected, int otherPageIndex, ViewModelFunctionRef onOtherPageSelected, androidx.compose.runtime.MutableState pageState, m6.Continuation continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.pageState = pageState;
        this.loading = loading;
        this.onPageSelected = onPageSelected;
        this.otherPageIndex = otherPageIndex;
        this.onOtherPageSelected = onOtherPageSelected;
    }

    @Override
    public final m6.Continuation create(Object obj, m6.Continuation continuation) {
        return new ItemSelectionNotifier(this.loading, this.pageIndex, this.onPageSelected, this.otherPageIndex, this.onOtherPageSelected, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemSelectionNotifier) create((N7.CoroutineScope) scope, (m6.Continuation) continuation)).invokeSuspend(i6.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n6.CoroutineSingletons coroutineSingletons = n6.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        if (!this.loading) {
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = AmbientScreens.AmbientLocal;
            // requestedPage is read from the state at run time, not captured at launch, so a newer
            // request makes this check fail.
            if (((SearchResultPage) this.pageState.getValue()).requestedPage == this.pageIndex) {
                this.onPageSelected.invoke(new Integer(this.pageIndex));
                int otherIndex = this.otherPageIndex;
                int currentIndex = this.pageIndex;
                // With matching indices only onPageSelected fires. For example, 2 and 5 fire both
                // callbacks in that order, while 3 and 3 fire one.
                if (currentIndex != otherIndex) {
                    this.onOtherPageSelected.invoke(new Integer(otherIndex));
                }
            }
        }
        return i6.Unit.INSTANCE;
    }
}
