/*
 * Empties two list states and sets a third state to false through BrowseContent.setStateValue, all
 * in one pass without suspending.
 */
package app.media.ui2;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import app.compose.util.BrowseContent;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $errorFlow;
    public final /* synthetic */ MutableState $flagFlow;
    public final /* synthetic */ MutableState $loadingFlow;

    /**
     * Arguments map in order to the first list state, the second list state and the Boolean state;
     * create keeps this order.
     */
    public ResetStateJob(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$loadingFlow = mutableState;
        this.$errorFlow = mutableState2;
        this.$flagFlow = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateJob(this.$loadingFlow, this.$errorFlow, this.$flagFlow, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetStateJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // EmptyList.INSTANCE is a single shared immutable object, so both states end up holding
        // the same empty list, and neither can be changed in place.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.$loadingFlow.setValue(emptyList);
        this.$errorFlow.setValue(emptyList);
        // The flag is written last, after both lists are already empty.
        BrowseContent.setStateValue(this.$flagFlow, false);
        return Unit.INSTANCE;
    }
}
