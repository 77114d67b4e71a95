/*
 * Adds every id in docs to the selection set, with repeated ids collapsing in the union. It then
 * clears isDeleting when nothing is left to show for the "All" or "PDFs" filter.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import kotlinx.coroutines.CoroutineScope

class SelectionUpdateCoroutine(
    private val docs: List<DocumentItem>,
    private val filter: String,
    private val allDocs: List<*>,
    private val selectedIds: MutableState<Set<String>>,
    private val isDeleting: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedIds.value = selectedIds.value + docs.map { it.id }.toSet()
        // With "PDFs", an empty docs list is enough. With "All", allDocs must also be empty, and
        // other filters never clear the flag.
        if (filter in setOf("All", "PDFs") && docs.isEmpty() && (filter != "All" || allDocs.isEmpty())) {
            setStateValue(isDeleting, false)
        }
    }
}
