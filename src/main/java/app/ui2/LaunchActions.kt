/*
 * Turns a click into a fire-and-forget repository query for one item, launched in the caller's
 * coroutine scope.
 */
package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActions(
    private val coroutineScope: CoroutineScope,
    private val actionScope: DocumentRepository,
    private val item: DocumentItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // invoke returns without waiting for the query to finish.
        coroutineScope.launch {
            actionScope.runQuery(item.id)
        }
    }
}
