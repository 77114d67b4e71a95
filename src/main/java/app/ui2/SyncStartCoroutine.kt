package app.ui2

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Runs refresh(true) on the repository in a coroutine.
 */
class SyncStartCoroutine(private val repository: DocumentRepository) : suspend (CoroutineScope) -> Unit {
    
    /**
     * The scope argument is unused; only the repository scan runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(true)
    }
}
