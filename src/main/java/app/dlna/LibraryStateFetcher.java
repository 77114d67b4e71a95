/*
 * Fetches a device's library state as a JSON object from /library_state on port 9020, passing the
 * token as a query parameter. It runs as a coroutine body whose result is that object or null.
 * create copies token, host and the RemoteIndexClient into a fresh instance. The request uses the
 * client's lanClient, and failures are logged at warning level under its logTag.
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
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LibraryStateFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONObject>, Object> {

    public final String token;

    public final String host;

    public final RemoteIndexClient service;

    public LibraryStateFetcher(String token, String host, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.host = host;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LibraryStateFetcher(this.token, this.host, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super JSONObject> continuation) {
        return ((LibraryStateFetcher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            // As in the other request senders, an encoding exception is outside the inner try and
            // propagates instead of producing null.
            String encodedToken = URLEncoder.encode(this.token, "UTF-8");
            String urlStr = "http://" + this.host + ":9020/library_state?token=" + encodedToken;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":9020/library_state";
            Request request = new Request.Builder().url(urlStr).build();
            JSONObject libraryState = null;
            try (Response response = this.service.lanClient.newCall(request).execute()) {
                JSONObject json;
                // Only a 2xx response is parsed; any other status returns null without logging.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // The whole body is read as one string and must be a JSON object. A read
                    // failure or parse error is caught below, logged, and yields null.
                    json = new JSONObject(body != null ? body.string() : null == null ? "" : null);
                } else {
                    json = null;
                }
                return json;
            } catch (Exception exception) {
                Log.w(this.service.logTag, "Failed to fetch library state at " + loggedUrl, exception);
            }
            // Reached only after the catch, where libraryState is still null.
            return libraryState;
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
