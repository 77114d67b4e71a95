/*
 * Holds the editor's layers and the id of the selected layer, null when none is selected.
 */
package app.editor.model

data class ImageEditorDocument(
    val layers: List<EditorLayer> = emptyList(),
    val selectedLayerId: String? = null
)
