package app.editor.history

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.editor.DocumentEdit
import app.editor.model.BrushMode
import app.editor.model.BrushPoint
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker
import app.editor.model.Stroke
import app.editor.model.Text
import app.media.ui2.EditHistoryAction
import app.media.ui2.LayerCommitAction
import app.media.ui2.LayerUpdateAction2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image editor's layers and undo/redo, driven the way its screens drive EditorHistory. */
@RunWith(RobolectricTestRunner::class)
class EditorHistoryTest {
    private val line = Stroke(
        "stroke", listOf(BrushPoint(0.1f, 0.1f), BrushPoint(0.4f, 0.4f)), 0xFFFF0000.toInt(), 0.01f, BrushMode.PENCIL, false
    )
    private val star = Sticker("sticker", "\u2B50")
    private val hello = Text("text", "hello")

    @Test
    fun addMoveDeleteThenUndoThreeTimesAndRedoTwice() {
        val history = EditorHistory()
        val document = mutableStateOf(history.current)
        val revision = mutableIntStateOf(0)
        // A finished stroke, a sticker from the grid and a text from the dialog.
        document.value = history.commit(AddStrokeLayer(line))
        assertEquals(ImageEditorDocument(listOf(line), null), document.value)
        document.value = history.commit(DocumentEdit(star, 4))
        assertEquals(ImageEditorDocument(listOf(line, star), "sticker"), document.value)
        document.value = history.update(DocumentEdit(hello, 4))
        assertEquals(ImageEditorDocument(listOf(line, star, hello), "text"), document.value)

        // Dragging the text: the gesture start selects it and records a step, the drag moves it in place.
        LayerCommitAction(history, hello, document)
        val movedHello = hello.copy(x = 0.8f, y = 0.2f)
        document.value = history.replaceLayer(movedHello)
        assertEquals(ImageEditorDocument(listOf(line, star, movedHello), "text"), document.value)

        // Deleting the sticker from its box: it is selected, then deleted.
        LayerUpdateAction2(history, star, document, true).invoke()
        assertEquals(ImageEditorDocument(listOf(line, movedHello), null), document.value)

        val undo = EditHistoryAction(0, document, revision, history)
        val redo = EditHistoryAction(1, document, revision, history)
        undo()
        assertEquals(ImageEditorDocument(listOf(line, star, movedHello), "sticker"), document.value)
        undo()
        assertEquals(ImageEditorDocument(listOf(line, star, hello), "text"), document.value)
        undo()
        assertEquals(ImageEditorDocument(listOf(line, star), "sticker"), document.value)
        redo()
        assertEquals(ImageEditorDocument(listOf(line, star, hello), "text"), document.value)
        redo()
        assertEquals(ImageEditorDocument(listOf(line, star, movedHello), "sticker"), document.value)
        assertEquals(history.current, document.value)
        assertEquals(5, revision.intValue)
    }

    @Test
    fun theFortyFirstEditDropsTheOldestUndoStep() {
        val history = EditorHistory()
        repeat(41) { history.commit(DocumentEdit(Sticker("s$it", "\u2B50"), 4)) }
        assertEquals(40, history.undoStack.size)
        // The empty document the editor started from is gone; the oldest step left is one sticker.
        assertEquals(listOf("s0"), history.undoStack.first().layers.map { it.id })
        repeat(40) { history.undo() }
        assertEquals(listOf("s0"), history.current.layers.map { it.id })
        assertEquals(listOf("s0"), history.undo().layers.map { it.id })
    }

    @Test
    fun aNewEditAfterUndoClearsRedo() {
        val history = EditorHistory()
        history.commit(AddStrokeLayer(line))
        history.commit(DocumentEdit(star, 4))
        history.undo()
        assertEquals(1, history.redoStack.size)
        history.update(DocumentEdit(hello, 4))
        assertTrue(history.redoStack.isEmpty())
        assertEquals(ImageEditorDocument(listOf(line, hello), "text"), history.redo())
    }

    @Test
    fun deletingWithNothingSelectedChangesNothing() {
        val history = EditorHistory()
        history.commit(AddStrokeLayer(line))
        val before = history.current
        assertEquals(null, before.selectedLayerId)
        assertEquals(before, history.deleteLayer())
    }

    @Test
    fun duplicateAddsAShiftedCopyAndSelectsIt() {
        val history = EditorHistory()
        history.commit(DocumentEdit(star.copy(x = 0.93f, y = 0.5f), 4))
        val copy = history.duplicateLayer().layers.last() as Sticker
        assertNotEquals("sticker", copy.id)
        assertEquals(copy.id, history.current.selectedLayerId)
        assertEquals(0.95f, copy.x, 0f)
        assertEquals(0.55f, copy.y, 0.0001f)
        assertEquals(2, history.current.layers.size)
    }

    @Test
    fun erasingCutsAStrokeAndDropsPiecesUnderTwoPoints() {
        val history = EditorHistory()
        val points = (1..6).map { BrushPoint(it / 10f, 0.5f) }
        history.commit(AddStrokeLayer(line.copy(points = points)))
        history.commit(DocumentEdit(star, 4))
        // Erases 0.3 and 0.4: the piece 0.1-0.2 keeps the id, 0.5-0.6 becomes a new stroke.
        history.commit(ErasePoints(0.06f, listOf(BrushPoint(0.35f, 0.5f))))
        val strokes = history.current.layers.filterIsInstance<Stroke>()
        assertEquals(listOf(points.take(2), points.drop(4)), strokes.map { it.points })
        assertEquals("stroke", strokes[0].id)
        assertNotEquals("stroke", strokes[1].id)
        assertEquals(star, history.current.layers.last())
        // Erasing one end of a two-point piece leaves a single point, which is no stroke.
        history.commit(ErasePoints(0.02f, listOf(BrushPoint(0.1f, 0.5f))))
        assertEquals(listOf(points.drop(4)), history.current.layers.filterIsInstance<Stroke>().map { it.points })
    }
}
