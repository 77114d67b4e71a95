package app.remote

import org.json.JSONObject

internal class DeleteHistoryEntry(private val historyId: String, private val owner: MediaViewModel) {

    suspend fun run() {
        // If this delete throws, no update is reported.
        owner.connectionSource.repository.deleteById(historyId)
        val payload = JSONObject()
            .put("id", historyId)
            .toString()
        owner.reportFeatureUpdate(
            action = "history_delete",
            payload = payload
        )
    }
}
