/*
 * Starts or queues TV playback of one media item, given its id, URL and a page of related ids, and
 * writes the result into the view model's flows. load marks authFlow ready and resolves the target
 * from the hot items or the media source. It then either appends the target to castTargetFlow in
 * queue mode, or rebuilds the queue snapshot, cast targets and browse playback before navigating
 * to the player route.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel
import android.util.Log
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class TvPlaybackLoader(
    private val viewModel: CastViewModel,
    private val title: String,
    private val itemId: String,
    private val mediaUrl: String,
    private val itemIds: List<String>,
    private val queueMode: String,
    private val nextId: String,
    private val queueName: String,
    private val minCount: Int,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    suspend fun load() {
        try {
            viewModel.authFlow.value = viewModel.authFlow.value.copy(ready = true)
            viewModel.claimSession("Loading media on TV...")
            // The hot list is searched first, and the media source is asked only on a miss. If
            // both give null, the load ends with a warning.
            val targetItem = viewModel.hotItemsFlow.value.find { it.id == this.itemId }
                ?: viewModel.mediaSource.loadMediaItem(this.itemId, mediaUrl, title)
            if (targetItem == null) {
                Log.w(viewModel.logTag, "Requested TV playback item not found: ${this.itemId}")
                return
            }
            // A newly loaded target is prepended, so later hot-list lookups, including the queue
            // build below, can find it.
            if (viewModel.hotItemsFlow.value.none { it.id == targetItem.id }) {
                viewModel.hotItemsFlow.value = listOf(targetItem) + viewModel.hotItemsFlow.value
            }
            val queueItems = if (targetItem.type != MediaType.IMAGE) {
                // Non-image queues keep only ids already in the hot list, in itemIds order and
                // deduplicated; ids not found are dropped.
                itemIds.mapNotNull { id -> viewModel.hotItemsFlow.value.find { it.id == id } }.distinctBy { it.id }
            } else {
                // Images missing from the hot items are fetched, at most the first 10 ids
                val loadedItems = ArrayList<MediaItem>()
                for (id in itemIds.take(10)) {
                    val item = viewModel.hotItemsFlow.value.find { it.id == id }
                        ?: viewModel.mediaSource.loadMediaItem(id, mediaUrl, title)
                    if (item != null) {
                        loadedItems.add(item)
                    }
                }
                // Loaded items that are not images are discarded here, so an image queue holds
                // images only.
                loadedItems.filter { it.type == MediaType.IMAGE }.distinctBy { it.id }
            }
            val currentQueue = viewModel.castTargetFlow.value
            val remainingQueue = currentQueue.filter { it.id != targetItem.id }
            val isQueueMode = queueMode == "queue"
            // Queue mode defers only when something is already playing. The target then moves to
            // the end of castTargetFlow, with any earlier copy removed, and nothing else is
            // rebuilt.
            if (isQueueMode && viewModel.browseState.mediaItemFlow.value != null) {
                viewModel.castTargetFlow.value = remainingQueue + targetItem
                Log.d(viewModel.logTag, "Queued TV playback item: ${targetItem.title}")
                return
            }
            // With a blank nextId, the snapshot is reset for non-image targets and left unchanged
            // for images.
            if (nextId.isBlank()) {
                if (targetItem.type != MediaType.IMAGE) {
                    viewModel.queueSnapshotFlow.value = QueueSnapshot()
                }
            } else {
                val finalQueueName = queueName.takeIf { !it.isBlank() } ?: "TV Queue"
                val totalCount = maxOf(minCount, queueItems.size)
                val index = if (pageIndex < 0) 0 else pageIndex
                val itemPosition = itemIds.indexOf(targetItem.id).takeIf { it >= 0 }
                // Example: pageIndex 2, pageSize 20 and the target at index 5 of itemIds give 45.
                // A target missing from itemIds gives 0, and a negative pageIndex counts as 0.
                val absolutePosition = if (itemPosition != null) index * pageSize + itemPosition else 0
                // pageSize is used raw for the position but stored clamped to 1..25. A size of 50
                // stores 25 while positions still step by 50.
                viewModel.queueSnapshotFlow.value = QueueSnapshot(
                    nextId, finalQueueName, totalCount, index, pageSize.coerceIn(1, 25), absolutePosition, title
                )
            }
            // An image slideshow is prepared only when nextId is blank.
            if (targetItem.type == MediaType.IMAGE && nextId.isBlank()) {
                viewModel.prepareImageSlideshow(targetItem, queueItems)
            }
            // An empty queue puts the target ahead of the old targets, minus any earlier copy.
            // Otherwise queueItems replaces castTargetFlow wholly, even when it lacks the target.
            viewModel.castTargetFlow.value = if (queueItems.isEmpty()) listOf(targetItem) + remainingQueue else queueItems
            viewModel.setSelectedKey(targetItem.id)
            viewModel.browseState.startPlayback(targetItem, title, mediaUrl)
            viewModel.recordPlayback(targetItem.id)
            if (targetItem.type == MediaType.IMAGE) {
                // For images, authFlow takes the item's id, title and type name, and ready goes
                // back to false, undoing the flag set at the start.
                viewModel.authFlow.value = viewModel.authFlow.value.copy(
                    activeItemId = targetItem.id,
                    title = targetItem.title,
                    mediaType = targetItem.type.name,
                    ready = false
                )
            }
            viewModel.navigateTo("player")
        } finally {
            // Runs on every exit, including the not-found and queue-mode returns and any
            // exception.
            viewModel.clearSelection()
        }
    }
}
