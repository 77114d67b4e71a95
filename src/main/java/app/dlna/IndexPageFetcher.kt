/*
 * Requests one page of the server's media index, optionally filtered by a search text and a
 * category, and returns it as a MediaPage. The server may answer with a wrapper object that
 * carries paging fields, or with a bare array. Both forms are reduced to the same four values
 * before each entry goes through source.parseMediaItem. Any failure is logged and yields an empty
 * page instead of an exception.
 */
package app.dlna

import android.util.Log

import com.example.domain.model.MediaItem

import java.io.IOException
import java.net.URLEncoder

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

class IndexPageFetcher(private val token: String,
    private val query: String?,
    private val category: String?,
    private val offset: Int,
    private val limit: Int,
    private val host: String,
    private val source: RemoteIndexClient
) {
    suspend fun fetch(): MediaPage {
            val encodedToken = URLEncoder.encode(token, "UTF-8")
            // Blank or null filters add no parameter; the query is trimmed before encoding, but
            // the category is not.
            val encodedQuery = query
                ?.takeIf { it.isNotBlank() }
                ?.let { "&q=${URLEncoder.encode(it.trim(), "UTF-8")}" }
                .orEmpty()
            val encodedCategory = category
                ?.takeIf { it.isNotBlank() }
                ?.let { "&category=${URLEncoder.encode(it, "UTF-8")}" }
                .orEmpty()
            val safeOffset = offset.coerceAtLeast(0)
            // Out-of-range inputs are clamped: offset -5 becomes 0, limit 0 becomes 1 and limit
            // 1000 becomes 250.
            val safeLimit = limit.coerceIn(1, 250)
            val buildUrl = "http://$host:9020/index?offset=$safeOffset&limit=$safeLimit&token=$encodedToken$encodedQuery$encodedCategory"

            val request = Request.Builder().url(buildUrl).build()

            return try {
                source.quickClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Unexpected HTTP response code ${response.code}")

                    val body = response.body?.string() ?: "[]"
                    val trimmed = body.trimStart()

                    // Parse JSON: either a wrapper object with paging info or a bare array
                    val (jsonArray, hasMore, nextOffset, totalCount) = if (trimmed.startsWith("{")) {
                        val wrapper = JSONObject(body)
                        val items = wrapper.optJSONArray("items") ?: JSONArray()
                        // The next offset is the server's own offset field, falling back to the
                        // clamped request offset; the total falls back to this page's item count.
                        Quad(
                            first = items,
                            second = wrapper.optBoolean("hasMore", false),
                            third = wrapper.optInt("offset", safeOffset).coerceAtLeast(0),
                            fourth = wrapper.optInt("total", items.length()).coerceAtLeast(0)
                        )
                    } else {
                        val array = JSONArray(body)
                        // A bare array carries no paging info, so it always reports that there are
                        // no more pages.
                        Quad(
                            first = array,
                            second = false,
                            third = safeOffset,
                            fourth = array.length()
                        )
                    }

                    val list = mutableListOf<MediaItem>()
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        // Entries for which parseMediaItem returns null are dropped, so the list
                        // can be shorter than the raw array.
                        source.parseMediaItem(item)?.let(list::add)
                    }
                    MediaPage(
                        list,
                        nextOffset,
                        totalCount,
                        hasMore,
                        true
                    )
                }
            } catch (e: Exception) {
                // The token is left out of the logged address
                Log.e(source.logTag, "Failed to connect to server at ${buildUrl.substringBefore("&token=")}", e)
                MediaPage(
                    emptyList<MediaItem>(),
                    safeOffset,
                    0,
                    false,
                    false
                )
            }
        }
}
