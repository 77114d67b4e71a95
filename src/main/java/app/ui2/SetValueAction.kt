/*
 * A no-argument action bound to one DocumentItem and one state. Most kinds store the item itself,
 * and some store it wrapped by singletonListOf. Kinds 10, 13 and 15 treat the state as a set of
 * ids and toggle the item's id in it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.compose.util.singletonListOf
import app.documents.DocumentItem

/**
 * Action that sets a mutable state value to a specific document item.
 */
class SetValueAction(
    private val item: DocumentItem,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    
    override fun invoke() {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11 -> {
                state.value = item
            }
            10, 13 -> {
                // The state must already hold a Set<String>. The id is added when absent and
                // removed when present, so {"a"} with id "a" becomes the empty set.
                val set = state.value as Set<String>
                val itemId = item.id
                // The minus and plus operators build a new set, which replaces the old state
                // value.
                state.value = if (set.contains(itemId)) {
                    (state.value as Set<String>) - itemId
                } else {
                    (state.value as Set<String>) + itemId
                }
            }
            // Kinds 12 and 14 do the same as every unlisted kind.
            12, 14 -> {
                state.value = singletonListOf(item)
            }
            15 -> {
                // Gives the same toggle as kinds 10 and 13.
                val set = state.value as Set<String>
                val isSelected = set.contains(item.id)
                val itemId = item.id
                state.value = if (isSelected) {
                    (state.value as Set<String>) - itemId
                } else {
                    (state.value as Set<String>) + itemId
                }
            }
            else -> {
                 state.value = singletonListOf(item)
            }
        }
    }
}
