/*
 * Suspending block, started with a coroutine scope, that runs one repository refresh called with
 * false.
 */
package app.media.ui2

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine2(val repository: DocumentRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(false)
    }
}
