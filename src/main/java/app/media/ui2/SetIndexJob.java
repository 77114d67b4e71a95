/*
 * Passes a captured int to the view model's setPageCount once, without suspending.
 */
package app.media.ui2;

import app.remote.MediaViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.compose.util.CoroutineUtils;

public final class SetIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int $index;
    public final /* synthetic */ MediaViewModel $viewModel;

    /**
     * The int comes first and the view model second. create keeps this order, so each launch gets
     * a new instance with the same values and a new continuation.
     */
    public SetIndexJob(int i, MediaViewModel mediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mediaViewModel;
        this.$index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetIndexJob(this.$index, this.$viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SetIndexJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The value is forwarded unchanged, with no range check here; any bounds are left to
        // setPageCount.
        this.$viewModel.setPageCount(this.$index);
        return Unit.INSTANCE;
    }
}
