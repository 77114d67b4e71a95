/*
 * Asks a device to start playback by sending a GET to /play on port 9020, and returns true on a
 * 2xx reply. The query always carries the item id, source IP, token and mode. It can also carry a
 * JSON list of ids and queue paging fields. It runs as a coroutine body; create copies all twelve
 * captured values into a new instance. The request goes through the RemoteIndexClient's
 * quickClient, and failures are logged under its logTag.
 */
package app.dlna;

import android.util.Log;

import app.compose.util.CoroutineUtils;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

import text.StringChecks;

public final class PlayRequestSender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final String itemId;

    public final String sourceIp;

    public final String token;

    public final String mode;

    public final String queueSession;

    public final String queueTitle;

    /**
     * Only its emptiness and its JSONArray serialization are used, so its elements must be values
     * JSONArray can hold.
     */
    public final List ids;

    public final int queuePage;

    public final int queuePageSize;

    public final int queueTotal;

    public final String host;

    public final RemoteIndexClient service;

    public PlayRequestSender(String itemId, String sourceIp, String token, String mode, String queueSession, String queueTitle, List ids, int queuePage, int queuePageSize, int queueTotal, String host, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.itemId = itemId;
        this.sourceIp = sourceIp;
        this.token = token;
        this.mode = mode;
        this.queueSession = queueSession;
        this.queueTitle = queueTitle;
        this.ids = ids;
        this.queuePage = queuePage;
        this.queuePageSize = queuePageSize;
        this.queueTotal = queueTotal;
        this.host = host;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PlayRequestSender(this.itemId, this.sourceIp, this.token, this.mode, this.queueSession, this.queueTitle, this.ids, this.queuePage, this.queuePageSize, this.queueTotal, this.host, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((PlayRequestSender) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            // All six strings are encoded before the inner try, including queueSession and
            // queueTitle, so each must be non-null even when no queue is sent. An encoding
            // exception propagates rather than returning false.
            String encodedItemId = URLEncoder.encode(this.itemId, "UTF-8");
            String encodedSourceIp = URLEncoder.encode(this.sourceIp, "UTF-8");
            String encodedToken = URLEncoder.encode(this.token, "UTF-8");
            String encodedMode = URLEncoder.encode(this.mode, "UTF-8");
            String encodedQueueSession = URLEncoder.encode(this.queueSession, "UTF-8");
            String encodedQueueTitle = URLEncoder.encode(this.queueTitle, "UTF-8");

            // An empty ids list adds nothing. Otherwise the list is serialized as a JSON array and
            // encoded, so ids ["a","b"] become &ids=%5B%22a%22%2C%22b%22%5D.
            String idsQueryPart = ((Collection) this.ids).isEmpty() ? "" : "&ids=" + URLEncoder.encode(new JSONArray((Collection) this.ids).toString(), "UTF-8");
            // Queue fields are sent only for a non-blank queueSession. The three integers go in as
            // plain decimals; for example, page 2 of size 50 out of 120 gives
            // &queuePage=2&queuePageSize=50&queueTotal=120.
            String queueQueryPart = StringChecks.isNullOrBlank(this.queueSession) ? "" : "&queueSession=" + encodedQueueSession + "&queuePage=" + this.queuePage + "&queuePageSize=" + this.queuePageSize + "&queueTotal=" + this.queueTotal + "&queueTitle=" + encodedQueueTitle;

            String fullUrl = "http://" + this.host + ":9020/play?id=" + encodedItemId + "&sourceIp=" + encodedSourceIp + "&token=" + encodedToken + "&mode=" + encodedMode + idsQueryPart + queueQueryPart;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":9020/play?id=" + encodedItemId;
            Request request = new Request.Builder().url(fullUrl).build();
            try (Response response = this.service.quickClient.newCall(request).execute()) {
                // A non-2xx status returns false without logging; exceptions from the call are
                // logged and also give false.
                boolean successful = response.isSuccessful();
                return successful;
            } catch (Exception exception) {
                Log.e(this.service.logTag, "Failed to request TV playback at " + loggedUrl, exception);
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
