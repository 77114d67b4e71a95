package app.media.ui2

import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

/**
 * Images open in the photo viewer; every other media type is played through the queue. Each path
 * reports failures through its own error callback.
 */
internal fun main(
    item: MediaItem,
    viewModel: MediaViewModel,
    items: List<MediaItem>,
    onImageError: (String) -> Unit,
    onPlayError: (String) -> Unit,
) {
    if (item.type == MediaType.IMAGE) {
        // The viewer receives only image items. The tapped item is itself an image, so it is
        // always in this list.
        val imageItems = items.filter { it.type == MediaType.IMAGE }
        viewModel.openPhotoViewer(imageItems, item) { errorMessage -> onImageError(errorMessage) }
    } else {
        viewModel.playMediaInQueue(item) { errorMessage -> onPlayError(errorMessage) }
    }
}

/** Opens [item] in the photo viewer with the full, unfiltered list. */
internal fun openInPhotoViewer(
    item: MediaItem,
    viewModel: MediaViewModel,
    items: List<MediaItem>,
    onError: (String) -> Unit,
) {
    viewModel.openPhotoViewer(items, item) { errorMessage -> onError(errorMessage) }
}

/**
 * A playlist track's tap while its list is in selection mode (kind 2, the one the track rows build):
 * [main] over [items], its failures shown as toasts.
 */
class MediaSelectionAction(
    private val item: MediaItem,
    private val viewModel: MediaViewModel,
    private val items: List<*>,
    private val context: android.content.Context,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() =
        main(item, viewModel, items as List<MediaItem>, MediaOpenCallback(context, 1), MediaOpenCallback(context, 2))
}
