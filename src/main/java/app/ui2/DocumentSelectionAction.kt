package app.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem

/**
 * Handles an action on a document row:
 *
 * - mode 0: clears the first state, stores the display name without its file extension in the
 *   second state and the document in the third (prepares a rename).
 * - other modes: in selection mode toggles the document's id in the selected set, else sets the focused document.
 */
class DocumentSelectionAction(
    private val document: DocumentItem,
    private val selectionMode: MutableState<Any?>,
    private val selectedIds: MutableState<Any?>,
    private val focusedDocument: MutableState<DocumentItem?>,
    private val mode: Int,
) : () -> Unit {

    /**
     * The meaning of the second state depends on mode. Mode 0 writes a String into it, while the
     * other modes read and write it as a Set.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                selectionMode.value = null

                val fileName = document.metadata.fileName
                // With no dot, substringAfterLast returns the whole name. A null fileName gives
                // "", which is blank, so displayName is kept unchanged. Example: "notes.v2.pdf"
                // gives ext "pdf" and the stored name "notes.v2".
                val ext = (fileName ?: "").substringAfterLast('.')

                selectedIds.value = if (!ext.isBlank()) {
                    document.displayName.removeSuffix(".$ext")
                } else {
                    document.displayName
                }
                focusedDocument.value = document
            }

            1 -> {
                // Precondition: selectionMode must hold a Boolean and selectedIds a Set. Any other
                // value, such as the String stored by mode 0, makes these casts throw.
                if (selectionMode.value as Boolean) {
                    val currentIds = selectedIds.value as Set<Any?>
                    val id = document.id
                    // Set minus and plus build new sets, so the state gets a new value. Toggling
                    // the same document twice restores the original set.
                    selectedIds.value = if (currentIds.contains(id)) {
                        (selectedIds.value as Set<Any?>) - id
                    } else {
                        val currentIds2 = selectedIds.value as Set<Any?>
                        currentIds2 + id
                    }
                } else {
                    focusedDocument.value = document
                }
            }

            else -> {
                // Behaves the same as mode 1.
                if (selectionMode.value as Boolean) {
                    val currentIds = selectedIds.value as Set<Any?>
                    val id = document.id
                    selectedIds.value = if (currentIds.contains(id)) {
                        (selectedIds.value as Set<Any?>) - document.id
                    } else {
                        val currentIds2 = selectedIds.value as Set<Any?>
                        currentIds2 + document.id
                    }
                } else {
                    focusedDocument.value = document
                }
            }
        }
    }
}
