/*
 * Non-suspending coroutine body that sets navigation to AdScreen.HOME when the UI state's
 * connection is IDLE and no local session was given. In every other case it leaves both state
 * holders untouched.
 */
package app.transfer;

import app.braromex.model.BraroMexLocalSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IdleResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only when both checks in invokeSuspend pass, and then always with AdScreen.HOME.
     */
    public final androidx.compose.runtime.MutableState navigationFlow;
    /**
     * May be null, and a null value is the only case in which the reset can happen.
     */
    public final BraroMexLocalSession session;
    public final androidx.compose.runtime.MutableState sessionStateFlow;

    public IdleResetCoroutine(BraroMexLocalSession session, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState navigationState, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.sessionStateFlow = uiState;
        this.navigationFlow = navigationState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three captured values pass to the new instance; the object argument is ignored.
        return new IdleResetCoroutine(session, sessionStateFlow, navigationFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IdleResetCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both conditions must hold: an idle connection with a session present, or a non-idle one
        // without, leaves navigation unchanged. The connection is read once, when the body runs.
        if (((BraroMexUiState) sessionStateFlow.getValue()).getConnection() == ConnectionState.IDLE && session == null) {
            AdScreen adScreen = AdScreen.HOME;
            navigationFlow.setValue(adScreen);
        }
        return Unit.INSTANCE;
    }
}
