package app.editor.history

import app.editor.model.EditorLayer
import app.editor.model.ImageEditorDocument

class EditorHistory {
    val maxHistorySize = 40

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
}
