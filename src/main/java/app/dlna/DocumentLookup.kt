/*
 * Fetches the metadata of one document by id from the documents endpoint on port 9020 and returns
 * the first item as a RemoteDocument. The class implements a suspending function type, so an
 * instance can be called directly with a coroutine scope; invoke ignores the scope and delegates
 * to lookup. A blank id, a non-2xx reply, an empty items array and any thrown error all give null,
 * and errors are logged first.
 */
package app.dlna

import android.util.Log
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject

internal class DocumentLookup(
    private val documentId: String,
    private val host: String,
    private val token: String,
    private val clients: RemoteIndexClient,
) : suspend (CoroutineScope) -> RemoteDocument? {
    override suspend fun invoke(scope: CoroutineScope): RemoteDocument? = lookup()

    suspend fun lookup(): RemoteDocument? {
        // A blank id returns before any network call is made.
        if (documentId.isBlank()) return null

        val url = buildString {
            append("http://")
            append(host)
            // The port is fixed here rather than passed to the constructor.
            append(":9020/documents?id=")
            append(URLEncoder.encode(documentId, "UTF-8"))
            append("&token=")
            append(URLEncoder.encode(token, "UTF-8"))
        }
        return runCatching { fetchItem(url) }.onFailure { error ->
            Log.w(clients.logTag, "Document lookup failed for $documentId", error)
        }.getOrNull()
    }

    private fun fetchItem(url: String): RemoteDocument? {
        val request = Request.Builder().url(url).build()
        clients.quickClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            // A missing body becomes an empty string, which JSONObject rejects. The exception is
            // caught and logged by runCatching in lookup.
            val items = JSONObject(response.body?.string().orEmpty()).optJSONArray("items")
            val item = items?.optJSONObject(0) ?: return null
            // Missing fields default to an empty string or 0, and any items after the first are
            // ignored.
            return RemoteDocument(
                id = item.optString("id"),
                name = item.optString("name"),
                mime = item.optString("mime"),
                extension = item.optString("extension"),
                size = item.optLong("size"),
                type = item.optString("type"),
                category = item.optString("category"),
                modified = item.optLong("modified"),
                isFavorite = item.optBoolean("favorite", false),
            )
        }
    }
}
