/*
 * Looks up one media item by id from a device's /item endpoint on port 9020 and turns the JSON
 * reply into a MediaItem through RemoteIndexClient.parseMediaItem. It runs as a coroutine body;
 * create copies id, token, host and the client into a new instance. The request uses quickClient.
 * The result is null on a non-2xx status, and also on any exception during the call, read or
 * parse, which is logged.
 */
package app.dlna;

import android.util.Log;

import app.compose.util.CoroutineUtils;

import com.example.domain.model.MediaItem;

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

import text.StringChecks;

public final class MediaItemFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MediaItem>, Object> {

    public final String itemId;

    public final String token;

    public final String host;

    public final RemoteIndexClient service;

    public MediaItemFetcher(String itemId, String token, String host, RemoteIndexClient remoteIndexClient, Continuation continuation) {
        super(2, continuation);
        this.itemId = itemId;
        this.token = token;
        this.host = host;
        this.service = remoteIndexClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new MediaItemFetcher(this.itemId, this.token, this.host, this.service, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super MediaItem> continuation) {
        return ((MediaItemFetcher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineUtils.throwOnFailure(result);
            // itemId is encoded before and outside the inner try, so a failure here propagates
            // instead of returning null.
            String encodedId = URLEncoder.encode(itemId, "UTF-8");

            String token = this.token;
            // A blank token is treated as absent, so no token parameter is sent. Only the local
            // copy changes; the field stays as it was.
            if (StringChecks.isNullOrBlank(token)) {
                token = null;
            }

            // For example, token "abc" gives the suffix &token=abc, while a null or blank token
            // adds nothing to the URL.
            String tokenSuffix = token != null ? "&token=" + URLEncoder.encode(token, "UTF-8") : null == null ? "" : null;
            String urlStr = "http://" + this.host + ":9020/item?id=" + encodedId + tokenSuffix;
            // The token is left out of what gets logged.
            String loggedUrl = "http://" + this.host + ":9020/item?id=" + encodedId;
            Request request = new Request.Builder().url(urlStr).build();
            MediaItem mediaItem = null;
            try (Response response = this.service.quickClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // The body must parse as a JSON object; otherwise the exception is caught
                    // below and null is returned.
                    JSONObject json = new JSONObject(body != null ? body.string() : null != null ? body.string() : "");
                    mediaItem = this.service.parseMediaItem(json);
                }
                // mediaItem is still null here when the status was not 2xx.
                return mediaItem;
            } catch (Exception exception) {
                Log.e(this.service.logTag, "Failed to fetch media item at " + loggedUrl, exception);
                return null;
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
