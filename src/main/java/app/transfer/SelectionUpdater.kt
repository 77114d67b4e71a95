package app.transfer

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem

/**
 * Zero-arg state updater for list selection.
 *
 * kind 0: add the ids of all selectable files to the selection
 * kind 1: move the selected index back by one (wraps around to the last item)
 * kind 2: move the selected index forward by one (wraps around to the first item)
 * other kinds: select all documents, or clear the selection when all are already selected
 */
class SelectionUpdater(
    private val kind: Int,
    private val items: List<Any>,
    private val selection: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = selection as MutableState<Set<String>>
                val current = state.value
                // Every item must be a BraroMexSelectableFile, or the cast throws
                // ClassCastException.
                val ids = items.map { (it as BraroMexSelectableFile).id }
                // Union keeps the existing selection, and ids already selected are not duplicated
                // because the result is a Set.
                state.value = ids union current
            }
            1 -> {
                val state = selection as MutableState<Int>
                // Stepping back from 0 wraps to lastIndex; for example, 0 with 5 items becomes 4.
                state.value = if (state.value - 1 < 0) items.lastIndex else state.value - 1
            }
            2 -> {
                val state = selection as MutableState<Int>
                // Index 4 with 5 items wraps to 0; an empty list throws ArithmeticException from
                // the modulo.
                state.value = (state.value + 1) % items.size
            }
            else -> {
                val state = selection as MutableState<Set<String>>
                val items2 = items as List<DocumentItem>
                val ids: Set<String> = items2.mapTo(LinkedHashSet()) { it.id }
                // An empty list never counts as all selected, so the selection is set to the empty
                // id set.
                val allSelected = ids.isNotEmpty() && ids.all { state.value.contains(it) }
                // This replaces the selection rather than merging into it, so ids not in items are
                // dropped either way.
                state.value = if (allSelected) emptySet() else ids
            }
        }
    }
}
