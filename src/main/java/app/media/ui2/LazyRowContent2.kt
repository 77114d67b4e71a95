package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.items
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.ListItemKeys

class LazyRowContent2(
    private val items: List<Any>,
    private val itemId: Long,
    private val listState: Any,
    private val onClick: (Any) -> Unit,
    private val onLongClick: (Any) -> Unit,
    private val onDeleteClick: (Any) -> Unit,
    private val onShareClick: (Any) -> Unit,
    private val onDetailsClick: (Any) -> Unit,
    private val padding: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = items.size
        // A single MediaItemRow instance serves as the content for every row.
        val rowContent = MediaItemRow(
            items,
            itemId,
            listState,
            onClick,
            onLongClick,
            onDeleteClick,
            onShareClick,
            onDetailsClick,
            padding
        )
        // Keys and content types both come from items, with ListItemKeys numbers 12 and 13. Stable
        // keys keep each row's state with its item when the list changes.
        scope.items(
            count = count,
            key = ListItemKeys(items, 12),
            contentType = ListItemKeys(items, 13),
            itemContent = composableLambdaInstance(-1091073711, true, rowContent)
        )
    }
}
