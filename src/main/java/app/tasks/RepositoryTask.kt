package app.tasks

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The share picker's Retry (kind 12): the documents are scanned again in full. */
class RepositoryTask(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val repository: DocumentRepository,
) : () -> Unit {
    override fun invoke() {
        scope.launch { repository.refresh(true) }
    }
}
