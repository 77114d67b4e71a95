/*
 * Publishes one index to two Compose states: a zero-based float counter and a one-based text
 * label. create copies the index and both states onto a new continuation, and invoke builds that
 * copy and runs it at once. invokeSuspend writes both states in one pass.
 */
package app.media.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CounterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState counterState;

    public final MutableState labelState;

    public final int index;

    public CounterUpdater(final int $index, final MutableFloatState $counterState,
                          final MutableState $labelState, final Continuation completion) {
        super(2, completion);
        this.index = $index;
        this.counterState = $counterState;
        this.labelState = $labelState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new CounterUpdater(this.index, this.counterState, this.labelState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CounterUpdater) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before either state is written.
        CoroutineUtils.throwOnFailure($result);
        // The int widens to float, so index 4 stores 4.0.
        this.counterState.setFloatValue(this.index);
        // The label counts from one: index 4 shows "5" and index 0 shows "1".
        this.labelState.setValue(String.valueOf(this.index + 1));
        return Unit.INSTANCE;
    }
}
