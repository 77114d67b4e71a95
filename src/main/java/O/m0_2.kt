// Maps androidx.compose.ui.graphics.vector.PathBuilder (R8 name O.m0_2, a horizontally merged class
// whose constructor takes the merged class id): the path operations under the names R8 gave them.
package O

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias m0_2 = PathBuilder

/** The merged class's constructor; the id only told R8's merged classes apart. */
@Suppress("UNUSED_PARAMETER")
fun m0_2(classId: Int): PathBuilder = PathBuilder()

val PathBuilder.w: List<PathNode> get() = nodes

fun PathBuilder.c() = close()

fun PathBuilder.e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.g(dx: Float) = horizontalLineToRelative(dx)

fun PathBuilder.h(x: Float, y: Float) = lineTo(x, y)

fun PathBuilder.i(dx: Float, dy: Float) = lineToRelative(dx, dy)

fun PathBuilder.j(x: Float, y: Float) = moveTo(x, y)

fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

fun PathBuilder.o(dy: Float) = verticalLineToRelative(dy)
