/*
 * Toggles the selection of every listed media item and document in one step, writing whole new id
 * sets into the shared states. The flags choose the scope: selectAll covers both lists and takes
 * precedence over documentsOnly, documentsOnly touches only documents, and otherwise only media
 * ids change.
 */
package app.media.ui2

import app.documents.DocumentItem
import com.example.domain.model.MediaItem
import androidx.compose.runtime.MutableState

class SelectionSync(
    val selectAll: Boolean,
    val mediaItems: List<MediaItem>,
    val documents: List<DocumentItem>,
    val documentsOnly: Boolean,
    val selectedMediaIds: MutableState<Set<String>>,
    val selectedDocumentIds: MutableState<Set<String>>,
) : () -> Unit {
    override operator fun invoke() {
        when {
            selectAll -> {
                val mediaIds = mediaItems.map(MediaItem::id).toSet()
                val documentIds = documents.map(DocumentItem::id).toSet()
                // allSelected needs every listed id already chosen in both sets and at least one
                // id overall; e.g. media a,b with a,b,c selected clears both, while a alone
                // selected is replaced by a,b.
                val allSelected = mediaIds.all(selectedMediaIds.value::contains) && documentIds.all(selectedDocumentIds.value::contains) && (mediaIds.isNotEmpty() || documentIds.isNotEmpty())
                selectedMediaIds.value = if (allSelected) emptySet() else mediaIds
                selectedDocumentIds.value = if (allSelected) emptySet() else documentIds
            }
            documentsOnly -> {
                val documentIds = documents.map(DocumentItem::id).toSet()
                // On an empty document list all() is true, so the selection is cleared.
                selectedDocumentIds.value =
                    if (documentIds.all(selectedDocumentIds.value::contains)
                    ) {
                        emptySet()
                    } else {
                        documentIds
                    }
            }
            else -> {
                val mediaIds = mediaItems.map(MediaItem::id).toSet()
                selectedMediaIds.value =
                    if (mediaIds.all(selectedMediaIds.value::contains)
                    ) {
                        emptySet()
                    } else {
                        mediaIds
                    }
            }
        }
    }
}
