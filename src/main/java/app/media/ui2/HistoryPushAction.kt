/*
 * Records the current editor document on the undo stack and keeps it within history.maxSize. It
 * clears the redo stack and mirrors the current document into Compose state.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument

class HistoryPushAction(
    private val history: EditorHistory,
    private val state: MutableState<ImageEditorDocument>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val undoStack = history.undoStack
                // Drops the oldest entry once the undo stack is full.
                if (undoStack.size >= history.maxSize) {
                    undoStack.removeFirst()
                }
                undoStack.addLast(history.current)
                // A new entry makes earlier redo steps unreachable, so they are discarded.
                history.redoStack.clear()
                state.value = history.current
            }
            else -> {
                val undoStack = history.undoStack
                // With maxSize 3 and three entries, the oldest is removed first, so the stack
                // holds three entries again after the push.
                if (undoStack.size >= history.maxSize) {
                    undoStack.removeFirst()
                }
                undoStack.addLast(history.current)
                history.redoStack.clear()
                state.value = history.current
            }
        }
    }
}
