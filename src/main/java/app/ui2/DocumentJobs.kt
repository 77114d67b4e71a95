package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** SyncRestartCoroutine in its compiled form (the repository, then the continuation it starts with). */
@Suppress("UNUSED_PARAMETER")
fun SyncRestartCoroutine(repository: DocumentRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SyncRestartCoroutine(repository).invoke(this) }

/** SessionStopContinuation in its compiled form (the item first, then the repository and the continuation). */
@Suppress("UNUSED_PARAMETER")
fun SessionStopContinuation(item: DocumentItem, store: DocumentRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SessionStopContinuation(store, item).invoke() }
