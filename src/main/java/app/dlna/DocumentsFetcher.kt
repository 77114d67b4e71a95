/*
 * Pages through the server's document listing on port 9020 and turns each entry into a
 * RemoteDocument. fetch asks for 250 entries at a time and moves the offset by the count each page
 * returned. It stops when the server reports no more, sends an empty page, or the list reaches the
 * cap. A failed request or parse ends the walk and returns the documents gathered so far instead
 * of throwing.
 */
package app.dlna

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

class DocumentsFetcher(
    private val scope: CoroutineScope,
    private val host: String,
    private val token: String,
    private val source: RemoteIndexClient
) {
    suspend fun fetch(): ArrayList<RemoteDocument> {
            val result = ArrayList<RemoteDocument>()
            val limit = 250
            // Checked only before each request, so the list can pass this size by the length of
            // the last page.
            val maxItems = 50_000

            var offset = 0
            while (result.size < maxItems) {
                val encodedToken = URLEncoder.encode(token, "UTF-8")
                val url = "http://$host:9020/documents?offset=$offset&limit=$limit&token=$encodedToken"

                val request = Request.Builder()
                    .url(url)
                    .build()

                // runCatching turns a non-2xx status, network error or bad JSON into null, and
                // that null returns the partial list.
                val pageJson = runCatching {
                    source.quickClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                        val body = response.body?.string().orEmpty()
                        JSONObject(body)
                    }
                }.getOrNull() ?: return result  // on error, return what we have so far

                val items = pageJson.optJSONArray("items") ?: JSONArray()
                for (i in 0 until items.length()) {
                    val obj = items.getJSONObject(i)

                    val relPath = obj.optString("id")
                    val name = obj.optString("name")
                    val mime = obj.optString("mime")
                    val ext = obj.optString("extension")
                    val size = obj.optLong("size")
                    val type = obj.optString("type")
                    val category = obj.optString("category")
                    val modified = obj.optLong("modified")
                    val favorite = obj.optBoolean("favorite", false)

                    result.add(
                        RemoteDocument(
                            id = relPath,
                            name = name,
                            mime = mime,
                            extension = ext,
                            size = size,
                            type = type,
                            category = category,
                            modified = modified,
                            isFavorite = favorite
                        )
                    )
                }

                val hasMore = pageJson.optBoolean("hasMore", false)
                // The empty-page check keeps a server that claims more but sends nothing from
                // repeating the same offset forever.
                if (!hasMore || items.length() == 0) break
                offset += items.length()
            }

            return result
        }
}
