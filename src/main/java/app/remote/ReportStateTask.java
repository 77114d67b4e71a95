/*
 * Coroutine body that asks a new MediaServer for the local IP address, stores it in the view
 * model's drawState, and then publishes the pairing link. The MediaServer is built with
 * ConstantAction.SUSPEND_ACTION and is used only for this lookup.
 */
package app.remote;

import kotlin.ResultKt;
import app.server.MediaServer;

public final class ReportStateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewModel viewModel;

    public ReportStateTask(MediaViewModel vM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vM;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReportStateTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportStateTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // A new MediaServer is built on every run instead of reusing an existing one.
        MediaServer startPlayback = new MediaServer((kotlin.jvm.functions.Function0) ConstantAction.SUSPEND_ACTION);
        MediaViewModel vM = this.viewModel;
        // The address is stored before publishPairingLink runs, so that call sees the address just
        // looked up.
        vM.drawState.set(startPlayback.getLocalIpAddress());
        vM.publishPairingLink();

        return kotlin.Unit.INSTANCE;
    }
}
