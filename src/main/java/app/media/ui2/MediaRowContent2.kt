/*
 * Registers one lazy-list item per media item, with keys and content types from ListItemKeys over
 * the same list (kinds 4 and 5). Each index is rendered through ResumeCardContent, which receives
 * the list, both colour values, the vector and both click callbacks.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import app.lazylist.items
import app.ui2.ListItemKeys
import com.example.domain.model.MediaItem

class MediaRowContent2(
    val items: List<MediaItem>,
    val colorStart: Long,
    val colorEnd: Long,
    val modifier: ImageVector,
    val onItemClick: (Int) -> Unit,
    val onItemLongClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val count = this.items.size
        // The count and both the key and content-type lookups come from items, so each index the
        // list asks for is in range for all three.
        scope.items(
            count = count,
            key = ListItemKeys(this.items, 4) as (Int) -> Any,
            contentType = ListItemKeys(this.items, 5),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                ResumeCardContent(
                    items = this.items,
                    colorStart = this.colorStart,
                    colorEnd = this.colorEnd,
                    modifier = this.modifier,
                    onItemClick = this.onItemClick,
                    onItemLongClick = this.onItemLongClick,
                ),
            ),
        )
    }
}
