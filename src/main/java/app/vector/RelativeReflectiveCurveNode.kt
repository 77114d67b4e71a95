// Maps androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias RelativeReflectiveCurveNode = PathNode.RelativeReflectiveCurveTo
