package app.remote

import com.example.domain.model.MediaItem

// Reports how many items were deleted and how many were not
internal fun reportDeletionProgress(
    onComplete: (Int, Int) -> Unit,
    deletedCount: Int,
    mediaItems: List<MediaItem>
) {
    // Second value is items not deleted, e.g. 5 items with 3 deleted gives 2.
    onComplete(deletedCount, mediaItems.size - deletedCount)
}
