/*
 * A suspending function object that, when invoked with a scope, requests one unforced refresh from
 * the repository.
 */
package app.ui2

import app.documents.DocumentRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    @JvmField val repository: DocumentRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(false)
    }
}
