// Maps androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias RelativeVerticalNode = PathNode.RelativeVerticalTo
