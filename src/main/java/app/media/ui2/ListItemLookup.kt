/*
 * Returns a key for the entry at index according to kind: StorageEntry.key() for kind 0, the
 * MediaItem id for kind 2, and null for any other kind.
 */
package app.media.ui2

import com.example.domain.model.MediaItem

class ListItemLookup(
    val items: List<*>,
    val kind: Int,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> {
                val entry = items[index] as StorageEntry
                entry.key()
            }
            1 -> {
                // The element is still read, so an index out of range throws here even though null
                // is returned.
                items[index]
                null
            }
            2 -> {
                val item = items[index] as MediaItem
                item.id
            }
            else -> {
                items[index]
                null
            }
        }
    }
}
