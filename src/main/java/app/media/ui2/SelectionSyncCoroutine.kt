/*
 * Trims the selection to ids still present in the item list, and may clear the filter flag when
 * the list is empty.
 */
package app.media.ui2

import com.example.domain.model.MediaItem
import androidx.compose.runtime.MutableState

private suspend fun SelectionSyncCoroutine(
    items: List<MediaItem>,
    filterName: String,
    selectedIds: List<MediaItem>,
    selectionState: MutableState<Set<String>>,
    filterState: MutableState<Boolean>
) {
    // Keep only selected ids that are still present in the list.
    val selected = selectionState.value
    val itemIds = LinkedHashSet<String>()
    for (item in items) {
        itemIds.add(item.id)
    }
    selectionState.value = selected.intersect(itemIds)
    // The flag is cleared only for an empty list, never under "PDFs", and under "All" only when
    // selectedIds is also empty.
    if (filterName != "PDFs" && items.isEmpty() && (filterName != "All" || selectedIds.isEmpty())) {
        filterState.value = false
    }
}
