/*
 * Fills a LazyListScope with one row per media item: it builds a single MediaItemRow holding the
 * list, the selected id, the playback state and every callback, then registers it as the item
 * content for the whole count.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.items
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.ListItemKeys
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

class LazyRowContent2(
    private val items: List<MediaItem>,
    private val itemId: Long,
    private val listState: TvPlaybackState,
    private val onClick: (MediaItem) -> Unit,
    private val onLongClick: (MediaItem) -> Unit,
    private val onDeleteClick: (MediaItem) -> Unit,
    private val onShareClick: ((MediaItem) -> Unit)?,
    private val onDetailsClick: (MediaItem) -> Unit,
    private val padding: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = items.size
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
        // Keys and content types both come from ListItemKeys over the same list, with different
        // second arguments; the one row lambda built above is reused for every index.
        scope.items(
            count = count,
            key = ListItemKeys(items, 12),
            contentType = ListItemKeys(items, 13),
            itemContent = composableLambdaInstance(-1091073711, true, rowContent)
        )
    }
}
