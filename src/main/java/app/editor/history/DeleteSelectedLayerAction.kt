/*
 * A document edit that removes the selected layer and clears the selection.
 */
package app.editor.history

import app.editor.model.ImageEditorDocument

object DeleteSelectedLayerAction : (ImageEditorDocument) -> ImageEditorDocument {
    override fun invoke(document: ImageEditorDocument): ImageEditorDocument {
        val selectedLayerId = document.selectedLayerId
        // With no selection the id is null and matches no layer id, so the layers stay unchanged.
        return document.copy(
            selectedLayerId = null,
            layers = document.layers.filterNot { layer ->
                layer.id == selectedLayerId
            }
        )
    }
}
