package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository

class SessionStopContinuation(
    private val store: DocumentRepository,
    private val request: DocumentItem,
) {
    /**
     * Suspends until runQuery returns for the captured item's id.
     */
    suspend operator fun invoke() {
        store.runQuery(request.id)
    }
}
