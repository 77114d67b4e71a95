package app.library

import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import com.example.domain.model.MediaItem

/** Opens a library grid cell's item (MediaItemClick) as the library opens one: an image in the photo viewer, anything else in the player. */
class LibraryController(private val viewModel: MediaViewModel) {
    fun open(item: MediaItem) {
        SessionEventHandler(viewModel, 4).invoke(item)
    }
}
