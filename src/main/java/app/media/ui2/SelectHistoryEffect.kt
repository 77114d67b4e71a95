package app.media.ui2

import androidx.compose.runtime.MutableState
import app.media.ui2.TvDocumentEntry as HistoryEntry

suspend fun SelectHistoryEffect(items: List<HistoryEntry>, query: String, selectedItemState: MutableState<HistoryEntry?>) {
    // Prefer the entry matching the query, then the current selection if still listed, then the first entry
    val selected = items.find { it.id == query }
        ?: selectedItemState.value?.takeIf { selected -> items.any { it.id == selected.id } }
        ?: items.firstOrNull()
    // With an empty list the selection becomes null.
    selectedItemState.value = selected
}
