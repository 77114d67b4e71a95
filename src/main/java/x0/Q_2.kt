// Maps the static side of androidx.compose.ui.layout.Placeable.PlacementScope:
// f(scope, placeable, x, y) = placeRelative(placeable, x, y).
package x0

import androidx.compose.ui.layout.Placeable

object Q_2 {
    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}
