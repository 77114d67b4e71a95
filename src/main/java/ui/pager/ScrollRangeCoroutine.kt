/*
 * Writes a BookmarkUpdate for the item's id carrying the current page count, with last argument 0
 * when armed is true and 1 otherwise; armed is read once before the write.
 */
package ui.pager

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.documents.BookmarkUpdate
import app.documents.DocumentItem
import app.documents.DocumentRepository

internal suspend fun scrollRange(
    repository: DocumentRepository,
    item: DocumentItem,
    armed: MutableState<Boolean>,
    pageCount: IntState,
) {
    val value = armed.value
    val id = item.id
    if (value) {
        repository.updateMeta(id, BookmarkUpdate(repository, pageCount.intValue, 0))
    } else {
        repository.updateMeta(id, BookmarkUpdate(repository, pageCount.intValue, 1))
    }
}
