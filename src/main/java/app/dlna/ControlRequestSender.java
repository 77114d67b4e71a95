/*
 * Sends one control command to a device's HTTP endpoint on port 9020 as a coroutine body and
 * reports success as a Boolean. The constructor captures action, value, token, host and the shared
 * RemoteIndexClient. create copies them into a fresh instance for each run, and invoke starts that
 * instance with Unit. The request is a GET over the client's lanClient, and failures are logged
 * under the client's logTag.
 */
package app.dlna;

import android.util.Log;

import app.compose.util.CoroutineUtils;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

public final class ControlRequestSender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final String action;

    public final String value;

    public final String token;

    public final String host;

    public final RemoteIndexClient service;

    public ControlRequestSender(String action, String value, String token, String host, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.value = value;
        this.token = token;
        this.host = host;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ControlRequestSender(this.action, this.value, this.token, this.host, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ControlRequestSender) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            // Encoding happens outside the inner try, so an exception here, such as one from a
            // null field, is rethrown rather than turned into false. URLEncoder turns spaces into
            // plus signs, so action "volume up" is sent as volume+up.
            String encodedAction = URLEncoder.encode(this.action, "UTF-8");
            String encodedValue = URLEncoder.encode(this.value, "UTF-8");
            String encodedToken = URLEncoder.encode(this.token, "UTF-8");
            String fullUrl = "http://" + this.host + ":9020/control?action=" + encodedAction + "&value=" + encodedValue + "&token=" + encodedToken;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":9020/control?action=" + encodedAction + "&value=" + encodedValue;
            Request request = new Request.Builder().url(fullUrl).build();
            // try-with-resources closes the response on every path.
            try (Response response = this.service.lanClient.newCall(request).execute()) {
                // Any 2xx status counts as success. Other statuses return false without logging,
                // while an exception from the call is logged and also returns false.
                boolean successful = response.isSuccessful();
                return successful;
            } catch (Exception exception) {
                Log.e(this.service.logTag, "Failed to send TV control at " + loggedUrl, exception);
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows unchanged, so the checked exception URLEncoder declares needs no wrapping.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
