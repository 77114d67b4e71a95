// Maps androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias RelativeHorizontalNode = PathNode.RelativeHorizontalTo
