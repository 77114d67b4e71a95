// Maps androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under an invented name.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

typealias ReflectiveCurveNode = PathNode.ReflectiveCurveTo
