package app.transfer

import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/** After the storage access changed: the documents are scanned again, with no message. */
internal class DocumentRefreshEffect(private val documentRepository: DocumentRepository) {
    suspend fun run(scope: CoroutineScope) {
        documentRepository.refresh(true)
    }
}
