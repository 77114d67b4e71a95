/*
 * Handles an action on a document item in one of two ways chosen by kind. Kind 0 toggles the
 * item's id in a multi-selection when selection mode is on, and otherwise stores the item as the
 * single selected item. Any other kind starts selection mode with just this item.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.documents.DocumentItem
import app.documents2.readBooleanFlag

class ToggleSelectionAction(
    private val selection: SnapshotStateList<String>,
    private val item: DocumentItem,
    private val selectionModeState: MutableState<*>,
    private val selectedItemState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if ((selectionModeState as MutableState<Boolean>).readBooleanFlag()) {
                    // Checking contains first keeps each id in the list at most once.
                    if (selection.contains(item.id)) {
                        selection.remove(item.id)
                    } else {
                        selection.add(item.id)
                    }
                } else {
                    (selectedItemState as MutableState<DocumentItem?>).value = item
                }
            }
            else -> {
                // With this kind the first state holds the selected item and the second the selection mode.
                (selectionModeState as MutableState<DocumentItem?>).value = null
                // Clearing before adding leaves exactly this one id selected.
                selection.clear()
                selection.add(item.id)
                (selectedItemState as MutableState<Boolean>).value = true
            }
        }
    }
}
