/*
 * Coroutine body run with a discovered PairingInfo. It copies the base session with the device's
 * host, port and name and passes that copy with the display name to sendFn. The device arrives
 * through create, which stores it in pendingSession for invokeSuspend to read back.
 */
package app.transfer;

import app.braromex.discovery.PairingInfo;
import app.braromex.model.BraroMexLocalSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairedPhoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor alone leaves it null.
     */
    public Object pendingSession;
    public final BraroMexLocalSession baseDevice;
    /**
     * Called once per run with the updated session and the display name.
     */
    public final Function2 sendFn;

    public PairedPhoneCoroutine(Function2 function2, BraroMexLocalSession session, Continuation continuation) {
        super(2, continuation);
        this.sendFn = function2;
        this.baseDevice = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairedPhoneCoroutine pairedPhoneCoroutine = new PairedPhoneCoroutine(sendFn, baseDevice, continuation);
        // This hand-off is how invokeSuspend gets the device, since it takes only the result
        // parameter.
        pairedPhoneCoroutine.pendingSession = obj;
        return pairedPhoneCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a PairingInfo, or the cast throws ClassCastException.
        return ((PairedPhoneCoroutine) create((PairingInfo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PairingInfo discoveredDevice = (PairingInfo) pendingSession;
        // Name, port and host come from the device. When L7.p_2.t0 holds for the device name,
        // "Paired phone" is used instead, both in the session and in the name sent.
        BraroMexLocalSession copy$default = baseDevice.copy(baseDevice.getSessionId(), baseDevice.getToken(), baseDevice.getPairCode(), baseDevice.getRole(), baseDevice.getDeviceName(), baseDevice.getEndpointHost(), baseDevice.getEndpointPort(), discoveredDevice.host, discoveredDevice.port, L7.p_2.t0(discoveredDevice.deviceName) ? "Paired phone" : discoveredDevice.deviceName, baseDevice.getCreatedAtMillis());
        String str = discoveredDevice.deviceName;
        // The display name is chosen by the same rule as in the copy, so the name sent matches
        // what the session stores.
        sendFn.invoke(copy$default, L7.p_2.t0(str) ? "Paired phone" : str);
        return Unit.INSTANCE;
    }
}
