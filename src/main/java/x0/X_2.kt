// Maps androidx.compose.ui.layout.LayoutCoordinatesKt: f = findRootCoordinates.
package x0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object X_2 {
    /**
     * f returns the topmost LayoutCoordinates above the given coordinates.
     */
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
