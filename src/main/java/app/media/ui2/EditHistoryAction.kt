/*
 * Applies one editor history step to the shared document, picked by actionId: 0 undoes, 1 redoes,
 * 2 duplicates the selected layer and any other value deletes it. Each branch writes its result
 * into target and increments notifier, even when nothing changed.
 */
package app.media.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.DocumentEdit
import app.editor.history.DeleteSelectedLayerAction
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker as StickerLayer
import app.editor.model.Stroke as StrokeLayer
import app.editor.model.Text as TextLayer
import java.util.UUID

internal class EditHistoryAction(
    private val actionId: Int,
    private val target: MutableState<ImageEditorDocument>,
    private val notifier: MutableIntState,
    private val stack: EditorHistory
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // Undo moves current onto redoStack and makes the popped entry current; with an
                // empty undoStack the document stays as it is.
                val previous = stack.undoStack.removeLastOrNull()
                val document = if (previous == null) {
                    stack.current
                } else {
                    stack.redoStack.addLast(stack.current)
                    stack.current = previous
                    previous
                }
                target.value = document
                notifier.intValue++
            }
            1 -> {
                // Mirror of undo: current goes onto undoStack and the popped redo entry becomes
                // current.
                val next = stack.redoStack.removeLastOrNull()
                val document = if (next == null) {
                    stack.current
                } else {
                    stack.undoStack.addLast(stack.current)
                    stack.current = next
                    next
                }
                target.value = document
                notifier.intValue++
            }
            2 -> {
                val id = UUID.randomUUID().toString()
                // With no layer matching selectedLayerId, target is reset to current and no edit
                // is applied.
                val selectedLayer = stack.current.layers.firstOrNull { it.id == stack.current.selectedLayerId }
                target.value = if (selectedLayer == null) {
                    stack.current
                } else {
                    // Text and sticker copies shift 0.05 on both axes, capped at 0.95, so x = 0.93
                    // becomes 0.95. Stroke copies keep their points and change only the id.
                    val movedLayer = when (selectedLayer) {
                        is TextLayer -> selectedLayer.copy(
                            id = id,
                            x = (selectedLayer.x + 0.05f).coerceAtMost(0.95f),
                            y = (selectedLayer.y + 0.05f).coerceAtMost(0.95f)
                        )
                        is StickerLayer -> selectedLayer.copy(
                            id = id,
                            x = (selectedLayer.x + 0.05f).coerceAtMost(0.95f),
                            y = (selectedLayer.y + 0.05f).coerceAtMost(0.95f)
                        )
                        is StrokeLayer -> StrokeLayer(id, selectedLayer.points, selectedLayer.colorArgb, selectedLayer.widthFraction, selectedLayer.mode, selectedLayer.locked)
                    }
                    // The document returned by applyEdit becomes target.
                    stack.applyEdit(DocumentEdit(movedLayer, 4))
                }
                notifier.intValue++
            }
            else -> {
                target.value = stack.applyEdit(DeleteSelectedLayerAction)
                notifier.intValue++
            }
        }
    }
}
