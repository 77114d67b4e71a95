package app.transfer;

import app.braromex.discovery.DiscoveredDevice;
import app.braromex.model.LocalSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Builds a session from baseDevice and the discovered device, then passes it to sendFn with a
 * display name.
 */
public final class PairedPhoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingSession;
    public final LocalSession baseDevice;
    public final Function2 sendFn;

    public PairedPhoneCoroutine(Function2 function2, LocalSession session, Continuation continuation) {
        super(2, continuation);
        this.sendFn = function2;
        this.baseDevice = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairedPhoneCoroutine pairedPhoneCoroutine = new PairedPhoneCoroutine(sendFn, baseDevice, continuation);
        // The discovered device arrives as the coroutine argument and waits in pendingSession
        // until invokeSuspend runs.
        pairedPhoneCoroutine.pendingSession = obj;
        return pairedPhoneCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairedPhoneCoroutine) create((DiscoveredDevice) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiscoveredDevice discoveredDevice = (DiscoveredDevice) pendingSession;
        // Name, port and host come from the device. When L7.p_2.t0 holds for the host, "Paired
        // phone" is used instead, both in the session and in the name sent.
        LocalSession copy$default = LocalSession.copy$default(baseDevice, null, null, null, discoveredDevice.deviceName, discoveredDevice.port, L7.p_2.t0(discoveredDevice.host) ? "Paired phone" : discoveredDevice.host, 1151);
        String str = discoveredDevice.host;
        sendFn.invoke(copy$default, L7.p_2.t0(str) ? "Paired phone" : str);
        return Unit.INSTANCE;
    }
}
