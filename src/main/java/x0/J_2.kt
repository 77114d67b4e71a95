// Maps androidx.compose.ui.layout.MeasureScope: u(width, height, alignmentLines, placementBlock) = layout.
package x0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * MeasureScope under its short name, with u adding layout for untyped arguments.
 */
typealias J_2 = MeasureScope

/**
 * Both casts are unchecked: map keys must be AlignmentLine with Int values, and the block must
 * accept a PlacementScope receiver, or it fails once used.
 */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.u(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)
