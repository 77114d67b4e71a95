/*
 * Polls a device's /state endpoint on a caller-chosen port and classifies the outcome as a
 * SessionProbe. The probe carries a ConnectionStatus, the parsed playback state when there is one,
 * and the elapsed time in milliseconds. It runs as a coroutine body; create copies token, host,
 * port and the RemoteIndexClient into a fresh instance. The request uses the client's lanClient.
 */
package app.dlna;

import android.os.SystemClock;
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

public final class PlaybackStateFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SessionProbe>, Object> {

    public final String token;

    public final String host;

    public final int port;

    public final RemoteIndexClient service;

    public PlaybackStateFetcher(String token, String host, int port, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.host = host;
        this.port = port;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PlaybackStateFetcher(this.token, this.host, this.port, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super SessionProbe> continuation) {
        return ((PlaybackStateFetcher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            String encodedToken = URLEncoder.encode(this.token, "UTF-8");
            String urlStr = "http://" + this.host + ":" + this.port + "/state?token=" + encodedToken;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":" + this.port + "/state";
            Request request = new Request.Builder().url(urlStr).build();
            // elapsedRealtime is monotonic, so the timing is unaffected by changes to the wall
            // clock.
            long startTime = SystemClock.elapsedRealtime();

            try (Response response = this.service.lanClient.newCall(request).execute()) {
                // Measured once execute returns, before the body is read, so it excludes the time
                // spent reading and parsing the body.
                long elapsed = SystemClock.elapsedRealtime() - startTime;

                // 401 and 403 map to REJECTED, any other non-2xx status to UNREACHABLE, and a 2xx
                // to AUTHORIZED with parsed state. For example, 404 gives UNREACHABLE and 403
                // gives REJECTED.
                if (response.code() != 401 && response.code() != 403) {
                    if (!response.isSuccessful()) {
                        return new SessionProbe(ConnectionStatus.UNREACHABLE, null, elapsed);
                    } else {
                        ResponseBody body = response.body();
                        // A body that is not a JSON object throws here and falls to the catch,
                        // which reports UNREACHABLE rather than AUTHORIZED.
                        JSONObject json = new JSONObject(body != null ? body.string() : null == null ? "" : null);
                        return new SessionProbe(ConnectionStatus.AUTHORIZED, RemoteIndexClient.parsePlaybackState(this.service, json), elapsed);
                    }
                } else {
                    return new SessionProbe(ConnectionStatus.REJECTED, null, elapsed);
                }
            } catch (Exception exception) {
                Log.w(this.service.logTag, "Failed to fetch TV playback state at " + loggedUrl, exception);
                // The time here runs up to the moment of failure, so a call that fails after
                // waiting reports the time it spent waiting.
                return new SessionProbe(ConnectionStatus.UNREACHABLE, null, SystemClock.elapsedRealtime() - startTime);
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
