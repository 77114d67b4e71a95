// An R8 lambda group of placement blocks (R8 name D.G0_2), told apart by kind; kind 0 places the captured
// Placeable at the origin (textFieldMinSize's layout), kind 7 too, unmirrored (AnimatedVisibility's
// enter/exit layout, as ComposeLambdaHolder's kind 10 calls it under the name PlaceableLambdas).
package D

import androidx.compose.ui.layout.Placeable

class G0_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> with(scope) { placeable.placeRelative(0, 0) }
            7 -> with(scope) { placeable.place(0, 0) }
            else -> throw UnsupportedOperationException("D.G0_2 kind $kind is not joined")
        }
    }
}
