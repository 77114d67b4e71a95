/*
 * Supplies the content of one lazy-list item. invoke runs inside callComposable with the given
 * Composer and builds a remembered ItemSelectAction. It then draws the item with
 * ComposeHelpers.renderFeaturedBanner, passing only the sizes of the seasons, episodes, genres and
 * tags lists, plus the position, the favorite flag and the current itemState value.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.media.actions.ItemSelectAction
import app.remote.MediaViewModel
import app.remote.MediaViewModel as StorageManagementViewModel
import app.remote.TvControlAction
import com.example.domain.model.MediaItem
import w.callComposable

class MediaItemListEntry(
    private val item: MediaItem,
    private val title: String,
    private val seasons: List<*>,
    private val episodes: List<*>,
    private val genres: List<*>,
    private val tags: List<*>,
    private val positionMs: Long,
    private val isFavorite: Boolean,
    private val itemState: MutableState<Boolean>,
    private val itemActions: StackPager,
    private val itemCallbacks: MediaViewModel,
    private val itemFlags: StorageManagementViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int): Unit = p1.callComposable {
        // Keyed on item, itemState, itemActions and itemCallbacks, so a new ItemSelectAction is
        // made only when one of those changes; itemFlags is not passed to it.
        val onSelect = remember(item, itemState, itemActions, itemCallbacks) {
            ItemSelectAction(item, itemActions, itemCallbacks, itemState, 10)
        }
        ComposeHelpers.renderFeaturedBanner(
            item,
            itemState.value,
            title,
            seasons.size,
            episodes.size,
            genres.size,
            tags.size,
            positionMs,
            isFavorite,
            onSelect,
            TvControlAction(itemFlags, 3),
            TvControlAction(itemFlags, 4),
            null,
            p1,
            0,
        )
    }
}
