package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the delete actions run on the IO dispatcher for one document: DocumentActions.delete,
 * true when it was deleted. The list drops it on the callers' next refresh. The continuation slot
 * is the compiled lambda's and stays null.
 */
@Suppress("UNUSED_PARAMETER")
fun DocumentRevoke(document: DocumentItem, repository: DocumentRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Boolean =
    { DocumentActions(repository.context).delete(document) }
