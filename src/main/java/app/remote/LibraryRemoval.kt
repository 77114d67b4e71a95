package app.remote

import com.example.domain.model.MediaItem

/** The end of a delete from the device (SelectedMediaCollector), under the name its caller uses. */
internal suspend fun RemoveItemsFromLibraryAndUpdateUi(
    folderId: String?,
    mediaItems: List<MediaItem>,
    removedCount: Int,
    includeAll: Boolean,
    viewmodel: MediaViewModel,
) = RemoveItemsFromLibrary(folderId, mediaItems, viewmodel, removedCount, includeAll).run()
