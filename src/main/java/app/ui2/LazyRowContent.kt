/*
 * Fills a lazy list with one row per document item, building a single ListItemContent that every
 * row shares and drawing keys and content types from ListItemKeys.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem

class LazyRowContent(
    private val items: List<Any?>,
    private val delayMillis: Long,
    private val query: String,
    private val selectedId: String?,
    private val selectionState: MutableState<DocumentItem?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = ListItemContent(items, delayMillis, query, selectedId, selectionState)
        // Key mode 0 uses each item's id, and Compose lazy lists reject duplicate keys, so ids
        // must be unique; mode 1 gives a null content type for every row.
        scope.items(
            items.size,
            ListItemKeys(items, 0) as (Int) -> Any,
            ListItemKeys(items, 1),
        ) { index -> content(this, index) }
    }
}
