/*
 * Runs a HiddenUrisUpdate with the stale keys against the database fetched for the controller's
 * application, switching to the IO dispatcher so the database call leaves the caller's thread.
 */
package app.remote

import app.documents.DocumentSupport
import app.documents.HiddenUrisUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearStaleItemsTask(
    private val controller: MediaViewModel,
    private val staleKeys: Set<String>
) {
    suspend fun run(scope: CoroutineScope) {
        val database = DocumentSupport.instance.getDatabase(controller.requireApplication())
        withContext(Dispatchers.IO) {
            HiddenUrisUpdate(staleKeys, database).invoke()
        }
    }
}
