// An R8 lambda group of graphics layer blocks (R8 name M.P_2), told apart by kind; kind 1 is Crossfade's:
// the layer's alpha follows the captured animated State.
package M

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class P_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> (scope as GraphicsLayerScope).alpha = (captured as State<*>).value as Float
            else -> throw UnsupportedOperationException("M.P_2 kind $kind is not joined")
        }
        return Unit
    }
}
