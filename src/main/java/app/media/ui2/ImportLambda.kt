/*
 * Holds two no-argument callbacks that act on shared Compose state. The import callback hands the
 * collected results to a single-item or batch callback and launches deletion of the listed items
 * in the given scope. It then resets five states and calls onDone. The text-layer callback reads
 * the text and style settings from its states and builds a text layer with a fresh random id. It
 * applies that layer through the editor history, stores the returned value and clears only the
 * text input.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.documents.DocumentRepository
import app.documents.DocumentItem
import app.editor.history.EditorHistory
import app.editor.model.TextAlignment as TextAppearance
import app.editor.model.Text as TextLayer
import app.editor.DocumentEdit
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImportLambda(
    private val onSingleImport: (Any?) -> Unit,
    private val onMultipleImport: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val textState: MutableState<Any?>,
    private val numberState: MutableState<Any?>,
    private val repository: DocumentRepository,
    private val context: Context,
    private val thresholdState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val enabledState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Both lists are read before the resets below replace them; a value that is not a List
        // fails this cast.
        val importedDocuments = textState.value as List<*>
        val importedDocumentIds = numberState.value as List<*>
        // One result goes to the single-item callback, several to the batch callback.
        if (importedDocuments.size == 1) {
            onSingleImport.invoke(importedDocuments.single())
        } else if (importedDocuments.isNotEmpty()) {
            onMultipleImport.invoke(importedDocuments)
        }
        // The deletion is launched rather than awaited, so the resets and onDone below do not wait
        // for it; an empty id list launches nothing.
        if (importedDocumentIds.isNotEmpty()) {
            scope.launch {
                @Suppress("UNCHECKED_CAST") DeleteSelectedFilesAction(importedDocumentIds as List<DocumentItem>, repository, context).invoke(this)
            }
        }
        // Because the states are set to empty values, a second invoke before new results arrive
        // calls neither import callback and deletes nothing.
        textState.value = emptyList<Any>()
        numberState.value = emptyList<Any>()
        thresholdState.value = emptyMap<Any, Any>()
        flagState.value = emptyMap<Any, Any>()
        enabledState.value = false
        onDone.invoke()
    }
}

class AddTextLayerLambda(
    private val history: EditorHistory,
    private val textState: MutableState<Any?>,
    private val colorState: MutableIntState,
    private val backgroundState: MutableState<Any?>,
    private val outlineState: MutableState<Any?>,
    private val sizeState: MutableFloatState,
    private val boldState: MutableState<Any?>,
    private val italicState: MutableState<Any?>,
    private val underlineState: MutableState<Any?>,
    private val appearanceState: MutableState<Any?>,
    private val editorState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Builds a new text layer from the current inputs and applies it to the history.
        val id = UUID.randomUUID().toString()
        // Leading and trailing whitespace is dropped, so "  Hi " becomes "Hi"; a non-String value
        // fails the cast.
        val text = (textState.value as String).trim()
        val color = colorState.intValue
        val background = backgroundState.value as Int?
        val outline = outlineState.value as Int?
        val outlineWidth = if (outlineState.value == null) 0.0f else 0.0025f
        val size = sizeState.floatValue
        val bold = boldState.value as Boolean
        val italic = italicState.value as Boolean
        val underline = underlineState.value as Boolean
        val appearance = appearanceState.value as TextAppearance
        val layer = TextLayer(id, text, colorArgb = color, backgroundArgb = background, strokeArgb = outline, strokeWidthFraction = outlineWidth, sizeFraction = size, bold = bold, italic = italic, underline = underline, alignment = appearance)
        // The editor state receives the value returned by applyEdit, not the layer itself.
        val edited = history.applyEdit(DocumentEdit(layer, 4))
        editorState.value = edited
        // Only the text input is cleared; the color, size and style states keep their values for
        // the next layer.
        textState.value = ""
    }
}
