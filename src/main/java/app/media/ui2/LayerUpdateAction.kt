package app.media.ui2

import androidx.compose.runtime.MutableState
import app.editor.history.EditorHistory
import app.editor.history.HistoryEntryKind
import app.editor.model.ImageEditorDocument
import app.editor.model.Text as TextLayer

/**
 * Replaces the editor's current document with one built from [layerSource] and the current layers, then publishes it.
 */
internal fun LayerUpdateAction(layerEditor: EditorHistory, layerSource: TextLayer, layerFlow: MutableState<ImageEditorDocument>) {
    // The new document takes its id from layerSource.id but keeps the existing layers list.
    layerEditor.current = ImageEditorDocument(layerEditor.current.layers, layerSource.id)
    layerFlow.value = layerEditor.current
}

/**
 * Same update as [LayerUpdateAction], then publishes the document returned by committing the change.
 */
internal fun LayerCommitAction(layerEditor: EditorHistory, layerSource: TextLayer, layerFlow: MutableState<ImageEditorDocument>) {
    layerEditor.current = ImageEditorDocument(layerEditor.current.layers, layerSource.id)
    layerFlow.value = layerEditor.current
    // Observers briefly see the uncommitted document, then the value returned by commit replaces
    // it.
    layerFlow.value = layerEditor.commit(HistoryEntryKind.DOCUMENT_CHANGE)
}
