/*
 * Loads another batch of items, in one coroutine step, when the visible page passes the highest
 * page already handled. The count state works as a high-water mark: it is raised to the page
 * number, CountBadge.loadMoreItems is called with the items state, offset state and Context, and
 * the loading state is set to "more".
 */
package app.media.ui2;

import android.content.Context;

import app.compose.util.CountBadge;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadMoreTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $visiblePage;
    public final androidx.compose.runtime.MutableIntState $visibleCount;
    public final androidx.compose.runtime.MutableState $items;
    public final androidx.compose.runtime.MutableIntState $currentOffsetState;
    public final Context $appContext;
    public final androidx.compose.runtime.MutableState $loadingState;

    /**
     * The constructor's parameter order differs from the field order, with items and loadingState
     * coming before visibleCount. create passes its arguments in this constructor order, and any
     * new caller must do the same.
     */
    public LoadMoreTrigger(androidx.compose.runtime.MutableState visiblePage, androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableIntState visibleCount, androidx.compose.runtime.MutableIntState currentOffsetState, Context context, Continuation continuation) {
        super(2, continuation);
        this.$visiblePage = visiblePage;
        this.$visibleCount = visibleCount;
        this.$items = items;
        this.$currentOffsetState = currentOffsetState;
        this.$appContext = context;
        this.$loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMoreTrigger(this.$visiblePage, this.$items, this.$loadingState, this.$visibleCount, this.$currentOffsetState, this.$appContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMoreTrigger) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // The count is raised before loading so that a rerun for the same page fails this check.
        // Page 3 with count 2 loads and sets the count to 3; page 3 again then does nothing, as
        // does any page at or below the count.
        if (((Number) this.$visiblePage.getValue()).intValue() > this.$visibleCount.getIntValue()) {
            this.$visibleCount.setIntValue(((Number) this.$visiblePage.getValue()).intValue());
            CountBadge.loadMoreItems(this.$items, this.$currentOffsetState, this.$appContext);
            this.$loadingState.setValue("more");
        }
        return Unit.INSTANCE;
    }
}
