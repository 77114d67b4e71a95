/*
 * Asks the repository to refresh all by the given document's id and suspends until that call
 * returns.
 */
package app.media.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Document save job.
 */
internal suspend fun CoroutineScope.DocumentSaveJob(repository: DocumentRepository, document: DocumentItem) {
    repository.refreshAll(document.id)
}
