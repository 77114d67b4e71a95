package app.ui.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.documents.DocumentItem
import app.editor.model.BrushPoint

/**
 * A callback group whose kind picks what it does with its three captured values. Kind 15 hears how
 * many items PlaylistLoadAction's delete removed. Kind 16 is the
 * TV's answer to the home's document_open (HomeActionHandler kind 0): when the TV refuses, the
 * shell's message for that document goes and a toast says so. Kind 20 is the photo viewer's double
 * tap (RefreshFlowJob): unless the viewer is locked ([third] true), a zoomed image goes back to its
 * whole size and its pan ([second]) to the middle, and an image at its size zooms to 2.5x. Kind 21
 * starts a markup stroke (EditorStateCollector's drag start): the points ([second]) begin at the
 * pressed position, as a fraction of the drawing area ([first]). Kind 27 ends DispatchLambda 17's
 * load: the loading flag ([third]) drops and the loaded items go to [first].
 */
class ComposeLambda2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            15 -> {
                // The end of PlaylistLoadAction's delete, with the count removed (0 when an item of
                // the list is playing here): a delete that removed some ends the selection.
                val count = p1 as Int
                if (count > 0) {
                    (first as MutableList<Any?>).clear()
                    (third as MutableState<Any?>).value = false
                }
                Toast.makeText(second as Context, if (count > 0) "$count deleted" else "Nothing deleted", Toast.LENGTH_SHORT).show()
            }
            16 -> {
                if (p1 as Boolean) return Unit
                val document = second as DocumentItem
                val message = third as MutableState<Any?>
                if (message.value == Pair(document.id, document.displayName)) message.value = null
                Toast.makeText(first as Context, "Unable to open ${document.displayName} on TV", Toast.LENGTH_LONG).show()
            }
            20 -> {
                if ((third as MutableState<Any?>).value == true) return Unit
                val scale = first as MutableFloatState
                if (scale.floatValue > 1.01f) {
                    scale.floatValue = 1f
                    (second as MutableState<Any?>).value = Offset.Zero
                } else {
                    scale.floatValue = 2.5f
                }
            }
            21 -> {
                val area = (first as PointerInputScope).size
                val position = p1 as Offset
                (second as MutableState<Any?>).value =
                    listOf(BrushPoint((position.x / area.width).coerceIn(0f, 1f), (position.y / area.height).coerceIn(0f, 1f)))
            }
            27 -> {
                (third as MutableState<Any?>).value = false
                (first as (List<*>) -> Any?).invoke(p1 as List<*>)
            }
            else -> throw IllegalArgumentException("ComposeLambda2 kind $kind")
        }
        return Unit
    }
}
