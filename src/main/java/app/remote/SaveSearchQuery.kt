/*
 * Saves a trimmed, non-blank search query as a history entry stamped with the current time; blank
 * input never calls onSaved.
 */
package app.remote

import com.example.data.local.entities.PlaylistEntity as HistoryEntry

internal suspend fun MediaViewModel.saveSearchQuery(query: String, onSaved: (Long) -> Unit) {
    query.trim().takeUnless { it.isBlank() }
        ?.let { onSaved(repository.insertHistory(HistoryEntry(0, it, System.currentTimeMillis()))) }
}
