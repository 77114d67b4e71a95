/*
 * Suspends while the given repository refreshes, always passing false.
 */
package app.transfer

import app.documents.DocumentRepository

suspend fun refreshSuspend(refresher: DocumentRepository) {
    refresher.refresh(false)
}
