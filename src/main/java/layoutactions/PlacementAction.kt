// An R8 lambda group of Compose placement blocks under an invented name, built as
// PlacementAction(placeable, x, y, kind). The code builds only kind 2, foundation's
// ScrollingLayoutNode placement block: placeable.placeRelativeWithLayer(x, y).
package layoutactions

import androidx.compose.ui.layout.Placeable

class PlacementAction(
    @JvmField val placeable: Placeable,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelativeWithLayer(x, y) }
    }
}
