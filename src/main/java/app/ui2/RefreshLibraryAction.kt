/*
 * Each call to run asks the document repository to refresh, passing true.
 */
package app.ui2

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

class RefreshLibraryAction(private val repository: DocumentRepository) {
    suspend fun run(scope: CoroutineScope) {
        repository.refresh(true)
    }
}
