// Maps androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

typealias n_2 = PathNode.MoveTo
