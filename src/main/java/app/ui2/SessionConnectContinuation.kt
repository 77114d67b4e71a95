/*
 * Suspends while the repository runs refreshAll for the captured item's id; callers invoke it like
 * a suspend function.
 */
package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository

class SessionConnectContinuation(
    private val session: DocumentRepository,
    private val request: DocumentItem,
) {
    suspend operator fun invoke() {
        session.refreshAll(request.id)
    }
}
