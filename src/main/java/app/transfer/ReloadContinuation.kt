package app.transfer

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that re-scans the document repository with force = true.
 */
class ReloadContinuation(
    private val repository: DocumentRepository,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each call starts a new forced scan and suspends until refresh returns; the scope
     * argument plays no part.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(true)
    }
}
