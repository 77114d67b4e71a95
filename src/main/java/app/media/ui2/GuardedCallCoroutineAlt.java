/*
 * Requests focus through a captured Compose FocusRequester and catches any Throwable from
 * requestFocus, following the same steps as GuardedCallCoroutine. create builds a new instance for
 * the continuation and keeps the scope argument in its scope field. invoke casts the scope, builds
 * that instance and runs it straight away.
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

public final class GuardedCallCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final FocusRequester action;

    public GuardedCallCoroutineAlt(final FocusRequester $action, final Continuation completion) {
        super(2, completion);
        this.action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        final GuardedCallCoroutineAlt guardedCallCoroutineAlt = new GuardedCallCoroutineAlt(this.action, (Continuation) completion);
        guardedCallCoroutineAlt.scope = value;
        return guardedCallCoroutineAlt;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GuardedCallCoroutineAlt) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failure the coroutine was resumed with.
        CoroutineUtils.throwOnFailure($result);
        final FocusRequester action = this.action;
        try {
            // A thrown error is passed to createFailure and the result dropped, so the coroutine
            // completes with Unit instead of failing.
            action.requestFocus();
        } catch (final Throwable error) {
            CoroutineUtils.createFailure(error);
        }
        return Unit.INSTANCE;
    }
}
