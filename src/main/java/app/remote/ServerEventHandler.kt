package app.remote

import com.example.domain.model.MediaItem

/**
 * The view model's answers to its media server: kind 2 is the library the server lists, indexes
 * and streams (the library as this device shows it).
 */
class ServerEventHandler(private val controller: MediaViewModel, private val kind: Int) : () -> List<MediaItem> {
    override fun invoke(): List<MediaItem> = when (kind) {
        else -> controller.mediaItems.value
    }
}
