package app.media.scan

import com.example.domain.model.MediaItem

/**
 * Implements Function1 so the object can be passed straight to map.
 */
object MediaItemIdMapper : Function1<MediaItem, Long> {
    override fun invoke(item: MediaItem): Long = item.id
}
