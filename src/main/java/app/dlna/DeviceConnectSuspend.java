/*
 * Runs a device probe as a coroutine body. The captured DlnaDiscoveryService probes the host on
 * the fixed port 9020, the nullable secure flag is passed through, and the probe's return value
 * becomes the coroutine's result. create copies the three captured values into a new instance for
 * each run.
 */
package app.dlna;

import app.compose.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceConnectSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {

    public final DlnaDiscoveryService device;

    public final String host;

    public final Boolean secure;

    public DeviceConnectSuspend(DlnaDiscoveryService dlnaDiscoveryService, String host, Boolean secure, Continuation continuation) {
        super(2, continuation);
        this.device = dlnaDiscoveryService;
        this.host = host;
        this.secure = secure;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DeviceConnectSuspend(this.device, this.host, this.secure, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((DeviceConnectSuspend) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Nothing in this body suspends, so the probe runs to completion inside this single
        // invokeSuspend call.
        Object remoteDeviceResponse = this.device.probeDevice(this.host, 9020, this.secure);
        return remoteDeviceResponse;
    }
}
