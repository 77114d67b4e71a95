// An R8 lambda group (R8 name j6.g) of one-argument lambdas, told apart by kind; kind 28 is
// LazyLayoutPinnableItem's DisposableEffect: on dispose the item lets go of its pins
// (onDisposed). Kind 3 is app code: the image editor's filtered drawing.
package j6

import androidx.compose.foundation.lazy.layout.LazyLayoutAccess
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

class g(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            28 -> object : DisposableEffectResult {
                override fun dispose() = LazyLayoutAccess.onDisposed(captured as PinnableContainer)
            }
            3 -> {
                // The photo editor's filtered drawing: the content drawn through the colour filter.
                val scope = argument as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                val filter = captured as androidx.compose.ui.graphics.ColorFilter?
                if (filter == null) scope.drawContent() else scope.drawIntoCanvas { canvas ->
                    canvas.saveLayer(androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, scope.size), androidx.compose.ui.graphics.Paint().apply { colorFilter = filter })
                    scope.drawContent()
                    canvas.restore()
                }
                Unit
            }
            else -> throw UnsupportedOperationException("j6.g kind $kind is not joined")
        }
}
