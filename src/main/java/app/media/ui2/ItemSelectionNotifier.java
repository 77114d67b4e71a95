/*
 * Runs as a coroutine body that reports a page selection when the requested page matches its own
 * index. Each run reads the shared page state, then may call one or two view-model callbacks in a
 * fixed order, its own index first.
 */
package app.media.ui2;

import app.search.SearchResultPage;

public final class ItemSelectionNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean loading;
    public final ViewModelFunctionRef onOtherPageSelected;
    public final ViewModelFunctionRef onPageSelected;
    public final int otherPageIndex;
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState pageState;

    public ItemSelectionNotifier(boolean loading, int pageIndex, ViewModelFunctionRef onPageSelected, int otherPageIndex, ViewModelFunctionRef onOtherPageSelected, androidx.compose.runtime.MutableState pageState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.pageState = pageState;
        this.loading = loading;
        this.onPageSelected = onPageSelected;
        this.otherPageIndex = otherPageIndex;
        this.onOtherPageSelected = onOtherPageSelected;
    }

    /**
     * Each launch gets a fresh copy bound to the given continuation, carrying the same captured
     * values.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ItemSelectionNotifier(this.loading, this.pageIndex, this.onPageSelected, this.otherPageIndex, this.onOtherPageSelected, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemSelectionNotifier) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // While loading, nothing is reported. The state must hold a SearchResultPage, or the cast
        // below fails.
        if (!this.loading) {
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = AmbientScreens.AmbientLocal;
            if (((SearchResultPage) this.pageState.getValue()).requestedPage == this.pageIndex) {
                this.onPageSelected.invoke(new Integer(this.pageIndex));
                int otherIndex = this.otherPageIndex;
                int currentIndex = this.pageIndex;
                // Example: pageIndex 2 and otherPageIndex 5 give onPageSelected(2), then
                // onOtherPageSelected(5). With both set to 2, only the first call happens, so no
                // index is reported twice.
                if (currentIndex != otherIndex) {
                    this.onOtherPageSelected.invoke(new Integer(otherIndex));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
