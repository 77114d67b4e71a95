package app.ui2

import android.content.Context
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The rename dialog's confirm (ActionLambda2 kind 0): renames [document] to [name] as
 * RenameDocumentCoroutine does (the documents library's rename), which rescans and toasts.
 */
class ProcessDocumentTask(
    private val repository: DocumentRepository,
    private val document: DocumentItem,
    private val name: String,
    private val actions: DocumentActions,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        RenameDocumentCoroutine(actions, document, name, repository, context).invoke(scope)
}
