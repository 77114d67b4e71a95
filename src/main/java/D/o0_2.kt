// An R8 lambda group (R8 name D.o0_2) of one-argument lambdas, told apart by kind. Kind 6 is app
// code: the photo editor preview's overlay, which draws the document's strokes (its text layers and
// stickers are composed over it) and the layer waiting to be placed.
package D

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker
import app.editor.model.Text
import app.media.ui2.drawEditorLayers

class o0_2(
    private val document: MutableState<*>, private val pending: MutableState<*>, private val offset: Any?, private val colorIndex: Any?,
    private val scale: Any?, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val scope = argument as DrawScope
        val layers = (document.value as ImageEditorDocument).layers.filter { it !is Text && it !is Sticker } + listOfNotNull(pending.value)
        scope.drawIntoCanvas { drawEditorLayers(it.nativeCanvas, layers, scope.size.width, scope.size.height) }
        return Unit
    }
}
