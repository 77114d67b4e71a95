/*
 * Checks once whether the app holds media read permission and writes the answer into a Compose
 * state. The constructor captures the context and the state. create copies them into a fresh
 * instance bound to a new continuation, and invoke casts its arguments, builds that instance and
 * runs it straight away. invokeSuspend does the work in one pass without suspending.
 */
package app.media.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineUtils;
import app.compose.util.MediaUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AvailabilityChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final MutableState availableState;

    public AvailabilityChecker(final Context $context, final MutableState $availableState,
                               final Continuation completion) {
        super(2, completion);
        this.context = $context;
        this.availableState = $availableState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new AvailabilityChecker(this.context, this.availableState, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AvailabilityChecker) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so the permission check and
        // state write only run after a normal start.
        CoroutineUtils.throwOnFailure($result);
        this.availableState.setValue(MediaUiUtils.hasMediaReadPermission(this.context));
        return Unit.INSTANCE;
    }
}
