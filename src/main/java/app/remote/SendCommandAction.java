/*
 * Coroutine body that runs one DispatchLambda with one command string. It lets a plain dispatch
 * call be launched as a coroutine. Both values are fixed at construction, and create copies them
 * into each new instance.
 */
package app.remote;

import app.dispatch2.DispatchLambda;
import kotlin.ResultKt;

public final class SendCommandAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String command;
    public final DispatchLambda action;

    public SendCommandAction(DispatchLambda d2, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = d2;
        this.command = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendCommandAction(this.action, this.command, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendCommandAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the command is never dispatched after a
        // failure.
        ResultKt.throwOnFailure(result);

        // The command goes to the lambda unchanged, and its result is discarded in favour of Unit.
        this.action.invoke(this.command);

        return kotlin.Unit.INSTANCE;
    }
}
