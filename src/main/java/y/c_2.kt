// androidx.compose.foundation.lazy.grid.GridCells under its R8 name; a(...) is calculateCrossAxisCellSizes.
package y

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

typealias c_2 = GridCells

/** calculateCrossAxisCellSizes(availableSize, spacing) in [density]. */
fun GridCells.a(density: Density, availableSize: Int, spacing: Int): List<Int> =
    with(this) { density.calculateCrossAxisCellSizes(availableSize, spacing) }
