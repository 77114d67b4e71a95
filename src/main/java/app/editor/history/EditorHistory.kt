package app.editor.history

import app.editor.DocumentEdit
import app.editor.model.EditorLayer
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker
import app.editor.model.Stroke
import app.editor.model.Text
import java.util.UUID

class EditorHistory {
    val maxHistorySize = 40
    val maxSize get() = maxHistorySize

    val undoStack = ArrayDeque<ImageEditorDocument>()
    val redoStack = ArrayDeque<ImageEditorDocument>()
    var current = ImageEditorDocument()

    // Pushes the current document onto the undo stack and starts over with an empty document.
    fun commit(): ImageEditorDocument {
        // Caps the undo stack at maxHistorySize (40) by dropping the oldest entry first.
        if (undoStack.size >= maxHistorySize) {
            undoStack.removeFirst()
        }
        undoStack.addLast(current)
        // A new history entry makes any pending redo states unreachable.
        redoStack.clear()
        current = ImageEditorDocument()
        return current
    }

    /**
     * Replaces by id without pushing history, so this change cannot be undone on its own; an
     * unknown id changes nothing.
     */
    fun replaceLayer(layer: EditorLayer): ImageEditorDocument {
        current = current.copy(
            layers = current.layers.map { existing ->
                if (existing.id == layer.id) layer else existing
            }
        )
        return current
    }

    fun applyEdit(edit: (ImageEditorDocument) -> ImageEditorDocument): ImageEditorDocument {
        if (undoStack.size >= maxHistorySize) {
            undoStack.removeFirst()
        }
        undoStack.addLast(current)
        redoStack.clear()
        current = edit(current)
        return current
    }

    fun update(edit: (ImageEditorDocument) -> ImageEditorDocument): ImageEditorDocument = applyEdit(edit)

    fun commit(edit: (ImageEditorDocument) -> ImageEditorDocument): ImageEditorDocument = applyEdit(edit)

    /**
     * Records the current document as an undo step without changing it, before a gesture edits it
     * in place through replaceLayer.
     */
    fun commit(kind: HistoryEntryKind): ImageEditorDocument = applyEdit { it }

    // With an empty undo stack the current document stays; otherwise it moves onto the redo stack.
    fun undo(): ImageEditorDocument {
        val previous = undoStack.removeLastOrNull() ?: return current
        redoStack.addLast(current)
        current = previous
        return current
    }

    fun redo(): ImageEditorDocument {
        val next = redoStack.removeLastOrNull() ?: return current
        undoStack.addLast(current)
        current = next
        return current
    }

    fun deleteLayer(): ImageEditorDocument = applyEdit(DeleteSelectedLayerAction)

    /**
     * Adds a copy of the selected layer under a new id and selects it. Text and sticker copies move
     * by 0.05 on each axis, up to 0.95; stroke copies keep their points. Without a selected layer
     * nothing changes.
     */
    fun duplicateLayer(): ImageEditorDocument {
        val selected = current.layers.firstOrNull { it.id == current.selectedLayerId } ?: return current
        val id = UUID.randomUUID().toString()
        val copy = when (selected) {
            is Text -> selected.copy(
                id = id,
                x = (selected.x + 0.05f).coerceAtMost(0.95f),
                y = (selected.y + 0.05f).coerceAtMost(0.95f)
            )
            is Sticker -> selected.copy(
                id = id,
                x = (selected.x + 0.05f).coerceAtMost(0.95f),
                y = (selected.y + 0.05f).coerceAtMost(0.95f)
            )
            is Stroke -> selected.copy(id = id)
        }
        return applyEdit(DocumentEdit(copy, 4))
    }
}
