package handlers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.model.ImageEditorDocument
import app.editor.model.Text
import model.EditorModel
import java.util.UUID

/**
 * The text submit button's click (kind 4 of an R8 group): the typed text, trimmed, becomes a text
 * layer in the middle of the image as one undo step; the document goes to [document], the field is
 * emptied, [open] closes, [pending] is cleared and [revision] counts the change.
 */
class TextSubmitAction(
    private val history: EditorModel, private val query: MutableState<String>, private val document: Any?,
    private val open: Any?, private val pending: Any?, private val revision: Any?, private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value = query.value.trim()
        if (value.isEmpty()) return
        val layer = Text(UUID.randomUUID().toString(), value)
        (document as MutableState<Any?>).value =
            history.applyEdit { ImageEditorDocument(it.layers + layer, layer.id) }
        query.value = ""
        (open as MutableState<Any?>).value = false
        (pending as MutableState<Any?>).value = null
        (revision as MutableIntState).intValue++
    }
}
