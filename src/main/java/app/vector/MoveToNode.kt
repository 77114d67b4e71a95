// Maps androidx.compose.ui.graphics.vector.PathNode.MoveTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias MoveToNode = PathNode.MoveTo
