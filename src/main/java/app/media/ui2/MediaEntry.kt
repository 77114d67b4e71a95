/*
 * Adapts a MediaItem to TextPair: an id-based key plus its title.
 */
package app.media.ui2

import com.example.domain.model.MediaItem

data class Media(
    val item: MediaItem
) : TextPair() {
    override val primaryText: String = "media_${item.id}"
    override val secondaryText: String = item.title
}
