package app.media.ui2

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs one repository document scan with false as its argument.
 */
class SyncCoroutine2(val repository: DocumentRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        repository.refresh(false)
    }
}
