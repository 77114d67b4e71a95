/*
 * Asks a device to end a session by sending a GET to its /disconnect endpoint on port 9020 with
 * the URL-encoded token, and returns true on a 2xx response. It runs as a coroutine body whose
 * create method copies token, host and the RemoteIndexClient into a new instance. The request goes
 * through that client's quickClient, and failures are logged under its logTag.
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

public final class DisconnectRequestSender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final String token;

    public final String host;

    public final RemoteIndexClient service;

    public DisconnectRequestSender(String token, String host, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.host = host;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DisconnectRequestSender(this.token, this.host, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((DisconnectRequestSender) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            // Encoding is outside the inner try, so an exception from it, such as one from a null
            // token, escapes through the outer catch instead of yielding false.
            String encodedToken = URLEncoder.encode(this.token, "UTF-8");
            String fullUrl = "http://" + this.host + ":9020/disconnect?token=" + encodedToken;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":9020/disconnect";

            Request request = new Request.Builder().url(fullUrl).build();

            // The response is closed by try-with-resources on each path.
            try (Response response = this.service.quickClient.newCall(request).execute()) {
                // A non-2xx status returns false without a log entry; only exceptions from the
                // call itself are logged.
                boolean successful = response.isSuccessful();
                return successful;
            } catch (Exception exception) {
                Log.e(this.service.logTag, "Failed to disconnect remote device at " + loggedUrl, exception);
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
