// E1_2 is not a Google class: it is an R8-merged holder of the app's own code with several roles.
// Written here: the undo-stack node of the text field (x = the next node down, kind 3, y = the
// stored value), and the download records' repository (built from a Context; x = its
// SharedPreferences "vyora_downloads", where the records are kept as a JSON array like the app's
// other record stores): L upserts a record and stamps its updatedAt (the clean-up drops unfinished
// records untouched for a day), i deletes one by id, w lists them all.
package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences
import app.download.DownloadStatus
import app.download.ResumableDownload
import com.example.domain.model.MediaType
import org.json.JSONArray
import org.json.JSONObject

class E1_2(@JvmField var x: Any?, @JvmField val kind: Int, @JvmField var y: Any?) {

    constructor(context: Context) : this(context.applicationContext.getSharedPreferences("vyora_downloads", Context.MODE_PRIVATE), 0, null)

    private val prefs: SharedPreferences get() = x as SharedPreferences

    /** Inserts the record, or replaces the one with the same id, keeping its place in the list. */
    @Synchronized
    fun L(download: ResumableDownload) {
        val records = w().toMutableList()
        val stamped = download.copy(updatedAt = System.currentTimeMillis())
        val index = records.indexOfFirst { it.id == download.id }
        if (index >= 0) records[index] = stamped else records.add(stamped)
        save(records)
    }

    @Synchronized
    fun i(id: String) {
        val records = w()
        val kept = records.filterNot { it.id == id }
        if (kept.size != records.size) save(kept)
    }

    @Synchronized
    fun w(): List<ResumableDownload> {
        val raw = prefs.getString("downloads", null).orEmpty()
        if (raw.isBlank()) return emptyList()
        val array = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()
        return buildList {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                runCatching { add(item.toDownload()) }
            }
        }
    }

    private fun save(records: List<ResumableDownload>) {
        val array = JSONArray()
        records.forEach { array.put(it.toJson()) }
        prefs.edit().putString("downloads", array.toString()).commit()
    }

    private fun ResumableDownload.toJson(): JSONObject =
        JSONObject()
            .put("id", id)
            .put("mediaItemId", mediaItemId)
            .put("title", title)
            .put("artist", artist)
            .put("mimeType", mimeType)
            .put("type", type.name)
            .put("size", size)
            .put("sourceUrl", sourceUrl)
            .put("destinationPath", destinationPath)
            .put("downloadedBytes", downloadedBytes)
            .put("totalBytes", totalBytes)
            .put("speedBytesPerSecond", speedBytesPerSecond)
            .put("etaSeconds", etaSeconds)
            .put("startedAt", startedAt)
            .put("status", status.name)
            .put("error", error)
            .put("updatedAt", updatedAt)

    private fun JSONObject.toDownload(): ResumableDownload =
        ResumableDownload(
            id = getString("id"),
            mediaItemId = getString("mediaItemId"),
            title = optString("title"),
            artist = optNullableString("artist"),
            mimeType = optString("mimeType"),
            type = MediaType.valueOf(getString("type")),
            size = optLong("size"),
            sourceUrl = optString("sourceUrl"),
            destinationPath = getString("destinationPath"),
            downloadedBytes = optLong("downloadedBytes"),
            totalBytes = optLong("totalBytes"),
            speedBytesPerSecond = optLong("speedBytesPerSecond"),
            etaSeconds = optLong("etaSeconds"),
            startedAt = optLong("startedAt"),
            status = DownloadStatus.valueOf(getString("status")),
            error = optNullableString("error"),
            updatedAt = optLong("updatedAt"),
        )

    private fun JSONObject.optNullableString(name: String): String? = if (isNull(name)) null else optString(name)
}
