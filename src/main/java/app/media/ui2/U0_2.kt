/*
 * Handlers for a list of media items. PlaylistCreateHandler receives a new playlist id, adds every
 * held item to that playlist, and confirms with a toast. The other two handlers open a tapped
 * item: images go to the photo viewer, and anything else is queued for playback. Those two differ
 * only in the codes they give MediaOpenCallback: 1 and 2, or 3 and 4.
 */
package app.media.ui2

import android.content.Context
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import app.remote.MediaViewModel

internal class PlaylistCreateHandler(
    private val items: List<MediaItem>,
    private val playlistToastContext: Context,
    private val viewModel: MediaViewModel
) : (Long) -> Unit {
    override fun invoke(playlistId: Long) {
        // toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE wraps to a different,
        // possibly negative number.
        val createdPlaylistId = playlistId.toInt()
        // One addItemToPlaylist call per item, in list order, with no check for repeated ids; an
        // empty list adds nothing.
        items.forEach { item ->
            viewModel.addItemToPlaylist(createdPlaylistId, item.id)
        }
        // Worked cases: 0 items gives "Playlist created", 1 gives "Playlist created with 1 item",
        // 3 gives "Playlist created with 3 items".
        app.compose.util.CoroutineUtils.showToast(
            playlistToastContext,
            if (items.isEmpty()) "Playlist created" else "Playlist created with ${items.size} item${if (items.size == 1) "" else "s"}"
        )
    }
}

internal class PlaylistCreateHandler_2(
    private val items: List<MediaItem>,
    private val context: Context,
    private val viewModel: MediaViewModel
) : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        // Example: in a list of two images and a video, tapping either image opens the viewer on
        // both images, starting at the tapped one.
        if (item.type == MediaType.IMAGE) {
            viewModel.openPhotoViewer(
                items.filter { it.type == MediaType.IMAGE },
                item,
                MediaOpenCallback(context, 1)
            )
        } else {
            // The second argument is always null here; non-image items of every other type take
            // this branch.
            viewModel.playMediaInQueue(item, null, MediaOpenCallback(context, 2))
        }
    }
}

internal class PlaylistCreateHandler_3(
    private val items: List<MediaItem>,
    private val context: Context,
    private val viewModel: MediaViewModel
) : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        if (item.type == MediaType.IMAGE) {
            // As in PlaylistCreateHandler_2, the viewer gets only the image items from the list.
            viewModel.openPhotoViewer(
                items.filter { it.type == MediaType.IMAGE },
                item,
                MediaOpenCallback(context, 3)
            )
        } else {
            viewModel.playMediaInQueue(item, null, MediaOpenCallback(context, 4))
        }
    }
}
