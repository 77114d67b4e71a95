// Maps androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

typealias t_2 = PathNode.RelativeHorizontalTo
