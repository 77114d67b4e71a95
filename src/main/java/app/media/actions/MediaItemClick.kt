package app.media.actions

import androidx.compose.runtime.MutableState
import app.library.LibraryController
import app.media.ui2.ItemStateAction
import com.example.domain.model.MediaItem

/**
 * A library grid cell's click (GridItemContent): in selection mode ([selectionMode] true) it selects
 * or unselects [item] in [selectedIds]; otherwise [controller] opens it. [items] are the grid's items.
 */
class MediaItemClick(
    private val item: MediaItem,
    private val controller: LibraryController,
    private val items: List<*>,
    private val selectionMode: MutableState<*>,
    private val selectedIds: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        if (selectionMode.value == true) ItemStateAction(item, selectedIds, 2).invoke() else controller.open(item)
    }
}
