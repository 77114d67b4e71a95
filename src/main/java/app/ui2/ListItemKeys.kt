/*
 * Supplies per-index values for lazy lists: kind picks which element type is cast and what is
 * returned. Kinds 0 to 19 come in pairs, each even kind returning a field of the element and the
 * next odd kind returning null.
 */
package app.ui2

import com.example.domain.model.MediaItem

class ListItemKeys(
    private val items: List<Any?>,
    private val kind: Int,
) : (Int) -> Any? {
    /**
     * Every branch reads items[index] first, so an index outside the list throws even where the
     * result is null.
     */
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> (items[index] as app.documents.DocumentItem).id
            1 -> { items[index]; null }
            2 -> (items[index] as app.transfer.BraroMexSelectableFile).id
            3 -> { items[index]; null }
            4 -> (items[index] as com.example.domain.model.WatchHistory).mediaItemId
            5 -> { items[index]; null }
            6 -> (items[index] as app.documents.DocumentItem).id
            7 -> { items[index]; null }
            8 -> (items[index] as com.example.domain.model.Playlist).id
            9 -> { items[index]; null }
            10 -> (items[index] as app.media.ui2.HomeLibraryTabCard).tab
            11 -> { items[index]; null }
            12 -> (items[index] as MediaItem).id
            13 -> { items[index]; null }
            14 -> (items[index] as MediaItem).id
            15 -> { items[index]; null }
            16 -> (items[index] as com.example.domain.model.Playlist).id
            17 -> { items[index]; null }
            18 -> (items[index] as MediaItem).id
            19 -> { items[index]; null }
            20 -> { items[index]; null }
            // Pair-based lists use the pair's first component; any kind above 28 does the same.
            21 -> (items[index] as Pair<*, *>).first
            22 -> { items[index]; null }
            // Here the element itself, which must be a String, is the value.
            23 -> items[index] as String
            24 -> { items[index]; null }
            25 -> (items[index] as MediaItem).id
            26 -> { items[index]; null }
            27 -> { items[index]; null }
            28 -> { items[index]; null }
            else -> (items[index] as Pair<*, *>).first
        }
    }
}
