// Maps androidx.compose.ui.graphics.vector.PathNode.Close: c = the object.
package n0

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}
