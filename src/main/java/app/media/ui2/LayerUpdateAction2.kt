/*
 * Rebuilds the editor's current document from its layers and the sticker's id, stores it as the
 * history's current document and publishes it to the Compose state. When deleteSelection is set,
 * it then also runs a delete of the selected layer through the history and publishes that result
 * as well.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.editor.history.DeleteSelectedLayerAction
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker as StickerLayer

class LayerUpdateAction2(
    private val state: EditorHistory,
    private val update: StickerLayer,
    private val layersState: MutableState<ImageEditorDocument>,
    private val deleteSelection: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Both branches build the same merged document. Only the else branch goes on to the delete
        // edit.
        if (!deleteSelection) {
            val stickerId = update.id
            val doc = state.current.layers
            val merged = ImageEditorDocument(doc, stickerId)
            state.current = merged
            layersState.value = merged
        } else {
            val stickerId = update.id
            val doc2 = state.current.layers
            val merged2 = ImageEditorDocument(doc2, stickerId)
            state.current = merged2
            layersState.value = merged2
            // Publishes the merged document first, then the result of the delete edit.
            layersState.value = state.applyEdit(DeleteSelectedLayerAction)
        }
    }
}
