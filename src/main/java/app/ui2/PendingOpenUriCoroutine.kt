/*
 * Handles a URI saved in shared preferences for an external open request. It acts only when
 * nothing is selected and the scan state has documents. It finds the item whose URI matches,
 * deletes the saved URI, refreshes the repository with that item's id, and then selects the item.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.DocumentScanState

internal class PendingOpenUriCoroutine(
    @JvmField val context: Context,
    @JvmField val items: List<DocumentItem>,
    @JvmField val repository: DocumentRepository,
    @JvmField val selectedItemState: MutableState<DocumentItem?>,
    @JvmField val stateFlow: MutableState<DocumentScanState>
) {
    suspend operator fun invoke() {
        // If an item is already selected or the document list is empty, the saved URI stays in
        // place for a later run.
        if (selectedItemState.value == null && stateFlow.value.documents.isNotEmpty()) {
            val preferences = context.getSharedPreferences("vyora_documents", Context.MODE_PRIVATE)
            val pendingUri = preferences.getString("pending_external_open_uri", null)

            if (pendingUri != null && pendingUri.isNotBlank()) {
                // The lookup searches items from the constructor, not stateFlow documents, and
                // compares full URI strings exactly.
                val matchedItem = items.firstOrNull { documentItem ->
                    documentItem.uri.toString() == pendingUri }
                // When nothing matches, the preference is left untouched, so a later call can
                // still find the item.
                if (matchedItem != null) {
                    preferences.edit().remove("pending_external_open_uri").apply()
                    repository.refreshAll(matchedItem.id)
                    selectedItemState.value = matchedItem
                }
            }
        }
    }
}
