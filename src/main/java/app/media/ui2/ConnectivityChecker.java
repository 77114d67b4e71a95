/*
 * Asks MediaUiUtils whether the given Context has media read permission and writes that Boolean
 * into the captured $connected state, as a single coroutine step. create rebuilds the lambda with
 * the same Context and state, and invoke runs it at once with Unit.
 */
package app.media.ui2;

import android.content.Context;

import app.compose.util.MediaUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectivityChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $connected;

    public ConnectivityChecker(Context context, androidx.compose.runtime.MutableState connected, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$connected = connected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectivityChecker($context, $connected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectivityChecker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U0.o_2.m0(result);
        // The state named $connected ends up holding this permission result; no network check
        // happens here. The value is set on every run, even when it equals the current one.
        Boolean hasMediaReadPermission = MediaUiUtils.hasMediaReadPermission(this.$context);
        this.$connected.setValue(hasMediaReadPermission);
        return Unit.INSTANCE;
    }
}
