/*
 * Handles a tap on one media item. While readIsSearching reports true for selectionMode, the tap
 * toggles item.id in selectedIds. Otherwise an image goes to onImageSelected and any other type
 * goes to selectMediaItem on the view model. Both variant values take the same branches.
 */
package app.media.ui2

import app.compose.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.util.readIsSearching
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class MediaItemClickAction(
    private val selectedIds: SnapshotStateList<String>,
    private val item: MediaItem,
    private val editor: MediaViewModel,
    private val selectionMode: MutableState<Boolean>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> when {
                // The id is added only when it is absent, so repeated taps alternate the item
                // between selected and unselected.
                selectionMode.readIsSearching() -> if (selectedIds.contains(item.id)) {
                    selectedIds.remove(item.id)
                } else {
                    selectedIds.add(item.id)
                }
                item.type == MediaType.IMAGE -> editor.onImageSelected(item)
                else -> editor.selectMediaItem(item)
            }
            else -> when {
                selectionMode.readIsSearching() -> if (selectedIds.contains(item.id)) {
                    selectedIds.remove(item.id)
                } else {
                    selectedIds.add(item.id)
                }
                item.type == MediaType.IMAGE -> editor.onImageSelected(item)
                else -> editor.selectMediaItem(item)
            }
        }
    }
}
