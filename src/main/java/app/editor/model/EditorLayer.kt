package app.editor.model

/**
 * One layer of an image editor document: a [Stroke], a [Sticker] or a [Text]. Layers are found,
 * replaced, selected and deleted by [id].
 */
sealed interface EditorLayer {
    val id: String
}
