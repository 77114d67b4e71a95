// Maps androidx.compose.ui.graphics.vector.PathNode.Close under an invented name: close = the object.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

object PathNodes {
    @JvmField val close: PathNode = PathNode.Close
}
