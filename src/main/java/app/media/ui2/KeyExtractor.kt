/*
 * Maps an index (or, in mode 17, a media item) to a value chosen by the mode fixed at
 * construction, so one class serves many list types. Most modes read items[index] and return that
 * element's id, a derived string or null. Mode 17 instead searches the list for a matching
 * download. Each read indexes and casts without checks, so a non-Int argument, an out-of-range
 * index or an element of the wrong type throws.
 */
package app.media.ui2

import app.documents.DocumentItem
import app.storage.StorageVolumeSummary
import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory
import i6.w
import app.media.ui2.TvDocumentEntry as HistoryEntry

internal class KeyExtractor(private val items: List<Any?>, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The mode is fixed per instance, so one instance always takes the same branch.
        when (mode) {
            0 -> {
                // Modes that return null still read items[index], so an out-of-range index throws
                // here too.
                val index = p1 as Int
                items[index]
                return null
            }

            1 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            2 -> {
                val index = p1 as Int
                val item = items[index] as MediaItem
                return item.id
            }

            3 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            4 -> {
                val index = p1 as Int
                // Mode 4 returns the element itself, not an id.
                return items[index]
            }

            5 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            6 -> {
                val index = p1 as Int
                val item = items[index] as app.download.ResumableDownload
                return item.id
            }

            7 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            8 -> {
                val index = p1 as Int
                val item = items[index] as MediaItem
                return item.id
            }

            9 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            10 -> {
                val index = p1 as Int
                val item = items[index] as MediaItem
                return item.id
            }

            11 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            12 -> {
                val index = p1 as Int
                val item = items[index] as DocumentItem
                return item.id
            }

            // Example: index 2 with title Intro gives 2_Intro.
            13 -> {
                val index = p1 as Int
                // The index prefix keeps keys distinct when entries share a title.
                val item = items[index] as HistoryEntry
                return "${index}_${item.title}"
            }

            14 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            15 -> {
                val index = p1 as Int
                val item = items[index] as StorageVolumeSummary
                return item.id
            }

            16 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            17 -> {
                // Here p1 is a MediaItem, not an index: the result is the first download whose
                // mediaItemId equals its id, or null when none matches. Every element checked
                // before a match is cast to ResumableDownload, so any other type there throws.
                val item = p1 as MediaItem
                return items.firstOrNull { obj ->
                    val resumableDownload =
                        obj as app.download.ResumableDownload
                    resumableDownload.mediaItemId == item.id
                } as app.download.ResumableDownload?
            }

            18 -> {
                val index = p1 as Int
                val item = items[index] as WatchHistory
                // Keys by mediaItemId, so two history rows for the same media item get the same
                // key.
                return item.mediaItemId
            }

            19 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            20 -> {
                val index = p1 as Int
                val item = items[index] as i6.p_2
                return item.w
            }

            21 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            22 -> {
                val index = p1 as Int
                val item = items[index] as MediaItem
                return item.id
            }

            23 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            24 -> {
                val index = p1 as Int
                val item = items[index]
                // In a mixed list the prefixes keep a history entry and a media item with the same
                // id apart: mediaItemId 5 gives history_5 and id 5 gives media_5. Other elements
                // give their hashCode, and null gives 0.
                return when (item) {
                    is WatchHistory -> "history_" + item.mediaItemId
                    is MediaItem -> "media_" + item.id
                    else -> item?.hashCode() ?: 0
                }
            }

            25 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            26 -> {
                val index = p1 as Int
                val item = items[index] as DocumentItem
                return item.id
            }

            27 -> {
                val index = p1 as Int
                items[index]
                return null
            }

            28 -> {
                val index = p1 as Int
                val item = items[index] as i6.p_2
                return item.w
            }

            else -> {
                // Any mode outside 0 to 28 behaves like the null-returning modes.
                val index = p1 as Int
                items[index]
                return null
            }
        }
    }
}
