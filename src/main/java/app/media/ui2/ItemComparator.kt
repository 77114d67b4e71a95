/*
 * Holds shared comparators: three sort newest first by a timestamp field, and one sorts titles
 * ascending while ignoring case by lowercasing them in the root locale.
 */
package app.media.ui2

import com.example.domain.model.WatchHistory
import app.documents.DocumentItem
import java.util.Comparator
import java.util.Locale

internal object ItemComparator {

    val byTimestampDescending: Comparator<DocumentItem> = compareByDescending { it.timestamp }

    val byLastPlayedDescending: Comparator<WatchHistory> = compareByDescending { it.lastPlayedTimestamp }

    /**
     * Sorts by the metadata's last-modified time, not by the item's own timestamp.
     */
    val byModifiedDescending: Comparator<DocumentItem> = compareByDescending { it.metadata.lastModifiedMillis }

    // Case-insensitive ascending order.
    val byTitle: Comparator<TextPair> = compareBy { it.title.lowercase(Locale.ROOT) }
}
