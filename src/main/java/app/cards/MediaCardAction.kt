package app.cards

import com.example.domain.model.MediaItem

/**
 * A TV library card's long press (MediaItemCell): in selection mode it selects or unselects the item
 * ([onItemClick]); otherwise it hands on the item's place in [items] ([onLongPress]).
 */
class MediaCardAction(
    private val selectable: Boolean,
    private val onItemClick: ((MediaItem) -> Unit)?,
    private val item: MediaItem,
    onItemMove: (Int, Int) -> Unit,
    private val items: List<MediaItem>,
    private val onLongPress: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val click = onItemClick
        if (selectable && click != null) {
            click(item)
        } else {
            val index = items.indexOfFirst { it.id == item.id }
            if (index >= 0) onLongPress(index)
        }
    }
}
