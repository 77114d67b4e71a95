/*
 * A suspend block that calls refresh(true) on the given DocumentRepository. It finishes when that
 * suspending call returns.
 */
package app.ui2

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

class SyncRestartCoroutine(private val repository: DocumentRepository) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(true)
    }
}
