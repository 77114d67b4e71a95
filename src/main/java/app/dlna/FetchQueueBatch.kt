/*
 * Requests one page of a remote playback queue from port 9020 and turns the JSON reply into a
 * QueueBatch. It returns null on a non-2xx status or on any exception, which is logged.
 */
package app.dlna

import android.util.Log
import com.example.domain.model.MediaItem
import java.net.URLEncoder
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

private suspend fun fetchQueueBatch(
    token: String,
    sessionId: String,
    host: String,
    page: Int,
    pageSize: Int,
    session: RemoteSource
): QueueBatch? {
    val base = "http://$host:9020/queue_batch"
    val url = base +
        "?token=" + URLEncoder.encode(token, "UTF-8") +
        "&session=" + URLEncoder.encode(sessionId, "UTF-8") +
        "&page=" + page +
        "&pageSize=" + pageSize

    val req = Request.Builder().url(url).build()
    try {
        session.quickClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) return null
            // A missing body becomes an empty string, which JSONObject rejects, so that case ends
            // in the catch and returns null.
            val body = resp.body?.string().orEmpty()
            val json = JSONObject(body)
            val itemsArr = json.optJSONArray("items") ?: JSONArray()
            val items = ArrayList<MediaItem>()
            for (i in 0 until itemsArr.length()) {
                val obj = itemsArr.getJSONObject(i)
                // Items the parser rejects are dropped, so items.size can be below the page size.
                session.parseMediaItem(obj)?.let { items.add(it) }
            }
            // Fields missing from the reply fall back to the request values; totalCount falls back
            // to this page's item count.
            return QueueBatch(
                json.optString("sessionId", sessionId),
                json.optInt("page", page),
                json.optInt("pageSize", pageSize),
                json.optInt("totalCount", items.size),
                items
            )
        }
    } catch (e: Exception) {
        Log.w(session.logTag, "Failed to fetch queue batch at $url", e)
        return null
    }
}
