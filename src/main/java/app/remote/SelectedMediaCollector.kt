package app.remote

import com.example.domain.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the given [MediaItem]s through the viewmodel's connection
 * source, one at a time when [includeAll] is set and as a single batch
 * otherwise, then applies the removal to the browse state and the
 * remove-operation UI state on the main thread.
 */
internal class SelectedMediaCollector(
    private val includeAll: Boolean,
    private val mediaItems: List<MediaItem>,
    private val viewModel: MediaViewModel
) {

    suspend fun collect() {
        val removed = if (includeAll) {
            mediaItems.forEach { media ->
                viewModel.connectionSource.deleteMedia(
                    media = media,
                    isHomeMode = false
                )
            }
            // With includeAll each item goes through deleteMedia and its results are not counted,
            // so the reported count is the whole list size. The batch path reports whatever
            // deleteMediaItems returns.
            mediaItems.size
        } else {
            viewModel.connectionSource.deleteMediaItems(mediaItems)
        }
        // Read before switching to the main thread, so the UI update uses the folder open when the
        // deletion finished.
        val folderId = viewModel.browseState.currentMedia.value?.id
        withContext(Dispatchers.Main) {
            RemoveItemsFromLibraryAndUpdateUi(
                folderId = folderId,
                mediaItems = mediaItems,
                removedCount = removed,
                includeAll = includeAll,
                viewmodel = viewModel
            )
        }
    }
}
