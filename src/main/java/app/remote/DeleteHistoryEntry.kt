/*
 * Deletes one history entry by id, then reports a "history_delete" feature update; it runs
 * directly or as a suspend lambda over a CoroutineScope.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class DeleteHistoryEntry(private val historyId: String, private val owner: MediaViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form HistoryItemAction launches (its continuation argument is the compiled lambda's). */
    constructor(historyId: String, owner: MediaViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(historyId, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.connectionSource.repository.deleteById(historyId)
        // The payload is built only after the delete returns, so the update follows it; id "42"
        // gives {"id":"42"}.
        val payload = JSONObject()
            .put("id", historyId)
            .toString()
        owner.reportFeatureUpdate(
            action = "history_delete",
            payload = payload
        )
    }
}
