/*
 * Implements the grid content as a function object, so an instance can be passed wherever a
 * LazyGridScope lambda is expected, and invoke registers the cells. The constructor only stores
 * the list, flags, services and state holders. Each cell receives the whole list and its own index
 * rather than one item. Every cell also gets the same selection, menu, target, thumbnail,
 * favourite and last-opened holders, so all cells share one set of screen state.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.data.VideoRepository
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a lazy vertical grid with one cell per media item.
 */
internal class MediaGridContent(
    private val items: List<MediaItem>,
    private val compactGrid: Boolean,
    private val folderTitle: String,
    private val themeMode: String,
    private val selectedItem: MutableState<*>,
    private val menuItem: MutableState<*>,
    private val renameTarget: MutableState<*>,
    private val deleteTarget: MutableState<*>,
    private val infoTarget: MutableState<*>,
    private val shareTarget: MutableState<*>,
    private val playTarget: MutableState<*>,
    private val scope: CoroutineScope,
    private val repository: VideoRepository,
    private val context: Context,
    private val thumbnails: MutableState<*>,
    private val scrollOffset: MutableFloatState,
    private val favorites: MutableState<*>,
    private val selection: MutableState<*>,
    private val lastOpened: MutableState<*>
) : (LazyGridScope) -> Unit {
    /**
     * This always uses the list captured at construction, not a list read at call time.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // Keying by id lets cells keep their state when items move, and lazy grid keys must be
        // unique, so two items with the same id are not allowed. Setting contentType by media type
        // means compositions are reused only between items of the same type.
        gridScope.items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { index -> items[index].type }
        ) { index ->
            MediaGridCell(
                index,
                items,
                compactGrid,
                folderTitle,
                themeMode,
                selectedItem,
                menuItem,
                renameTarget,
                deleteTarget,
                infoTarget,
                shareTarget,
                playTarget,
                scope,
                repository,
                context,
                thumbnails,
                scrollOffset,
                favorites,
                selection,
                lastOpened
            )
        }
    }
}
