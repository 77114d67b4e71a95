package app.editor.history

import app.editor.model.ImageEditorDocument
import app.editor.model.Stroke

/**
 * Adds a finished stroke on top of the other layers; the selection stays as it was.
 */
class AddStrokeLayer(private val stroke: Stroke) : (ImageEditorDocument) -> ImageEditorDocument {
    override fun invoke(document: ImageEditorDocument): ImageEditorDocument {
        return document.copy(layers = document.layers + stroke)
    }
}
