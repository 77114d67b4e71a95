// An R8 lambda group of graphics layer blocks (R8 name A0.f0_2), told apart by kind; kind 22 is
// material3 NavigationBarItem's indicator: the layer's alpha follows the captured animated State.
package A0

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class f0_2(private val captured: Any?, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            22 -> scope.alpha = (captured as State<*>).value as Float
            else -> throw UnsupportedOperationException("A0.f0_2 kind $kind is not joined")
        }
    }
}
