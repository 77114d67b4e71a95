package app.actions

import androidx.compose.runtime.MutableState
import com.example.domain.model.MediaItem

/** A TV library card's Delete (MediaItemCell, kind 16): the item goes ([onDelete]) and the open card row closes. */
class MediaItemAction(
    private val item: MediaItem,
    items: List<MediaItem>,
    private val onDelete: (MediaItem) -> Unit,
    private val expanded: MutableState<Boolean>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDelete(item)
        expanded.value = false
    }
}
