/*
 * Exposes a media item's id as a function object for sequence mapping.
 */
package app.media.scan

import com.example.domain.model.MediaItem

object MediaItemIdMapper : Function1<MediaItem, String> {
    override fun invoke(item: MediaItem): String = item.id
}
