/*
 * Fetches the library's revision and its per-kind counts from the server's summary endpoint, and
 * returns null when they cannot be had.
 */
package app.dlna

import android.util.Log

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request

import org.json.JSONObject

class LibrarySummaryFetcher(
    private val scope: CoroutineScope,
    private val token: String,
    private val host: String,
    private val source: RemoteIndexClient
) {
    suspend fun fetch(): LibrarySummary? {
            val client = source.quickClient
            val encodedToken = URLEncoder.encode(token, "UTF-8")
            val url = "http://$host:9020/library_summary?token=$encodedToken"
            val request = Request.Builder().url(url).build()

            return runCatching {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // runCatching is inline, so this return leaves fetch directly with null
                        // and skips the warning that is logged for thrown failures.
                        return null
                    }
                    val body = response.body?.string().orEmpty()
                    // An empty or non-JSON body throws here, which is logged and gives null.
                    val json = JSONObject(body)
                    // Missing keys give an empty revision and zero counts, and negative counts are
                    // raised to 0.
                    LibrarySummary(
                        revision = json.optString("revision"),
                        totalCount = json.optInt("total", 0).coerceAtLeast(0),
                        videoCount = json.optInt("videos", 0).coerceAtLeast(0),
                        movieCount = json.optInt("movies", 0).coerceAtLeast(0),
                        clipCount = json.optInt("clips", 0).coerceAtLeast(0),
                        audioCount = json.optInt("audio", 0).coerceAtLeast(0),
                        imageCount = json.optInt("images", 0).coerceAtLeast(0),
                    )
                }
            }.onFailure { error ->
                Log.w(source.logTag, "Library summary unavailable from $host", error)
            }.getOrNull()
        }
}
