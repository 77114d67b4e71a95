/*
 * A suspending job that, when invoked with any scope, asks the repository to load the stored
 * document's id.
 */
package app.media.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository

class SheetCollectJob(
    private val document: DocumentItem,
    private val service: DocumentRepository
) : suspend (N7.C_2) -> Unit {

    override suspend fun invoke(scope: N7.C_2) {
        service.load(document.id)
    }
}
