// Maps androidx.compose.ui.graphics.vector.PathNode.CurveTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias CurveToNode = PathNode.CurveTo
