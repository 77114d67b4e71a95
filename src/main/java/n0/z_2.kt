// Maps androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

typealias z_2 = PathNode.RelativeVerticalTo
