package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository

class SessionStopContinuation(
    private val store: DocumentRepository,
    private val request: DocumentItem,
) {
    /**
     * Suspends until refreshPicked returns for the captured item's id.
     */
    suspend operator fun invoke() {
        store.refreshPicked(request.id)
    }
}
