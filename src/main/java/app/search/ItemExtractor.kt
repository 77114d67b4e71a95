/*
 * A function object that unwraps an IndexedItem to its MediaItem, so it can be passed wherever an
 * (IndexedItem) -> MediaItem is expected.
 */
package app.search

import com.example.domain.model.MediaItem

object ItemExtractor : (IndexedItem) -> MediaItem {
    override fun invoke(indexedItem: IndexedItem): MediaItem = indexedItem.item
}
