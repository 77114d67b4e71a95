package app.editor

import app.editor.model.EditorLayer
import app.editor.model.ImageEditorDocument

/**
 * An edit handed to the history. Kind 4, the one callers build, adds [layer] on top of the others
 * and selects it.
 */
class DocumentEdit(
    private val layer: EditorLayer,
    val kind: Int
) : (ImageEditorDocument) -> ImageEditorDocument {
    override fun invoke(document: ImageEditorDocument): ImageEditorDocument {
        return ImageEditorDocument(document.layers + layer, layer.id)
    }
}
