// Maps androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

typealias l_2 = PathNode.HorizontalTo
