/*
 * Requests focus through a captured Compose FocusRequester and catches any Throwable from that
 * call, so a focus error does not escape the coroutine. create builds a new instance for the
 * continuation and stores the scope argument in its scope field. invoke casts the scope, builds
 * that instance and runs it at once.
 */
package app.media.ui2;

import app.compose.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class GuardedCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester action;

    public Object scope;

    public GuardedCallCoroutine(final FocusRequester $action, final Continuation completion) {
        super(2, completion);
        this.action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        final FocusRequester action = this.action;
        final GuardedCallCoroutine guardedCallCoroutine = new GuardedCallCoroutine(action, (Continuation) completion);
        guardedCallCoroutine.scope = value;
        return guardedCallCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GuardedCallCoroutine) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure the coroutine was resumed with is rethrown here; errors from requestFocus
        // itself are handled below.
        CoroutineUtils.throwOnFailure($result);
        final FocusRequester action = this.action;
        try {
            action.requestFocus();
        } catch (final Throwable error) {
            CoroutineUtils.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
