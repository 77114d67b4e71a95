/*
 * Keeps up to 100 transfer-history records in SharedPreferences as a single JSON array string and
 * publishes them through a StateFlow. The stored list is parsed once while the store is
 * constructed. After that, each upsert or removal replaces the in-memory list and then rewrites
 * the whole JSON string from it. Entries that are malformed or lack an id are dropped on load. A
 * stored string that cannot be parsed at all yields an empty history instead of an exception.
 */
package app.share.store

import android.content.Context
import app.braromex.model.TransferDirection
import app.transfer.TransferStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class HistoryStore(context: Context) {
    private val prefs = context.getSharedPreferences("vyora_mobile_share_history", Context.MODE_PRIVATE)
    /**
     * loadHistory reads prefs, so prefs must be declared above this property; Kotlin runs property
     * initializers in order, and swapping them would read an uninitialized field.
     */
    private val records = MutableStateFlow<List<BraroMexHistoryRecord>>(loadHistory())
    val recordsFlow: StateFlow<List<BraroMexHistoryRecord>> = records.asStateFlow()

    companion object {
        // The constructor never assigns this; it stays null until a caller sets it.
        var instance: HistoryStore? = null
    }

    /**
     * Rebuilds records in stored order, filling defaults for missing keys so older or partial
     * entries still load.
     */
    private fun loadHistory(): List<BraroMexHistoryRecord> {
        val raw = prefs.getString("records", null).orEmpty()
        // A missing key and a blank string both end here without parsing.
        if (raw.isBlank()) return emptyList()
        // Any exception while parsing, such as text that is not a JSON array, discards the whole
        // history rather than one entry.
        return runCatching {
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    // Array slots that are not objects are skipped.
                    val item = array.optJSONObject(index) ?: continue
                    // A record without an id is skipped, since the id is the key upsertRecord and
                    // removeRecord match on.
                    val id = item.optString("id").takeIf { it.isNotBlank() } ?: continue
                    val files = buildList {
                        val fileArray = item.optJSONArray("files") ?: JSONArray()
                        for (fileIndex in 0 until fileArray.length()) {
                            val file = fileArray.optJSONObject(fileIndex) ?: continue
                            // The continue inside the arguments skips only this file when its id
                            // or name is blank. Negative sizes become 0, and an unknown status
                            // becomes QUEUED.
                            add(
                                BraroMexHistoryFile(
                                    id = file.optString("id").takeIf { it.isNotBlank() } ?: continue,
                                    name = file.optString("name").takeIf { it.isNotBlank() } ?: continue,
                                    mimeType = file.optString("mimeType", "application/octet-stream"),
                                    sizeBytes = file.optLong("sizeBytes", 0L).coerceAtLeast(0L),
                                    uri = file.optString("uri"),
                                    status = file.optString("status").let { raw -> runCatching { TransferStatus.valueOf(raw) }.getOrDefault(TransferStatus.QUEUED) },
                                )
                            )
                        }
                    }
                    // totalBytes and fileCount default to values derived from the files kept
                    // above. For example, kept files of 300 and 700 bytes give 1000 and 2 when
                    // those keys are absent. A stored value is used as-is even if it disagrees. A
                    // missing timestamp becomes the load time.
                    add(
                        BraroMexHistoryRecord(
                            id = id,
                            peerName = item.optString("peerName", "Paired phone"),
                            direction = runCatching { TransferDirection.valueOf(item.optString("direction")) }.getOrDefault(TransferDirection.OUTGOING),
                            status = runCatching { TransferStatus.valueOf(item.optString("status")) }.getOrDefault(TransferStatus.QUEUED),
                            totalBytes = item.optLong("totalBytes", files.sumOf { it.sizeBytes }),
                            fileCount = item.optInt("fileCount", files.size),
                            updatedAtMillis = item.optLong("updatedAtMillis", System.currentTimeMillis()),
                            files = files,
                        )
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Synchronized so concurrent upserts and removals cannot each read the same old list and
     * overwrite the other's change.
     */
    @Synchronized
    fun upsertRecord(record: BraroMexHistoryRecord) {
        // The record moves to the front and any older copy with the same id is removed. With 100
        // records and a new id, the list reaches 101 and the last entry is cut. An existing id
        // keeps the count at 100.
        records.value = (listOf(record) + records.value.filterNot { it.id == record.id }).take(100)
        persist()
    }

    @Synchronized
    fun removeRecord(recordId: String) {
        // An unknown id leaves the list unchanged but still rewrites preferences.
        records.value = records.value.filterNot { it.id == recordId }
        persist()
    }

    /** upsertRecord and removeRecord under the names the history screen uses. */
    fun save(record: BraroMexHistoryRecord) = upsertRecord(record)

    fun remove(recordId: String) = removeRecord(recordId)

    /**
     * Writes the current list under the same keys loadHistory reads. It is only called from
     * synchronized methods, so the snapshot matches the list just set. apply() commits to disk
     * asynchronously.
     */
    private fun persist() {
        prefs.edit()
            .putString(
                "records",
                JSONArray().apply {
                    // Order is preserved, so after a reload the most recently upserted record is
                    // still first.
                    records.value.forEach { record ->
                        put(
                            JSONObject()
                                .put("id", record.id)
                                .put("peerName", record.peerName)
                                .put("direction", record.direction.name)
                                .put("status", record.status.name)
                                .put("totalBytes", record.totalBytes)
                                .put("fileCount", record.fileCount)
                                .put("updatedAtMillis", record.updatedAtMillis)
                                .put(
                                    "files",
                                    JSONArray().apply {
                                        /**
                                         * Every file field is written, including its status name,
                                         * which loadHistory maps back with valueOf.
                                         */
                                        record.files.forEach { file ->
                                            put(
                                                JSONObject()
                                                    .put("id", file.id)
                                                    .put("name", file.name)
                                                    .put("mimeType", file.mimeType)
                                                    .put("sizeBytes", file.sizeBytes)
                                                    .put("uri", file.uri)
                                                    .put("status", file.status.name)
                                            )
                                        }
                                    },
                                )
                        )
                    }
                }.toString(),
            )
            .apply()
    }
}
