package ui.pager

import androidx.compose.runtime.MutableIntState
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.PageProgressUpdate

/**
 * Small helper that reports the current page and the page count of [item] to
 * the repository once the page count is known.
 */
suspend fun PrefetchRange(
    repository: DocumentRepository,
    item: DocumentItem,
    pageCount: MutableIntState,
    currentPage: MutableIntState
) {
    // Nothing is reported until the page count is loaded, so the repository never receives a zero
    // or negative total.
    if (pageCount.intValue > 0) {
        repository.updateMeta(
            item.id,
            PageProgressUpdate(
                currentPage.intValue,
                pageCount.intValue
            )
        )
    }
}
