/*
 * Pairs a MediaItem with two strings that are kept alongside it for search.
 */
package app.search

import com.example.domain.model.MediaItem

data class IndexedItem(
    val item: MediaItem,
    val signature: String,
    val searchable: String,
)
