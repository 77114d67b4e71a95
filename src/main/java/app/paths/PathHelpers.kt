// R8 outlines of androidx.compose.ui.graphics.vector.PathBuilder call runs from the material icons the
// app builds inline (Filled.LockOpen, Compare, Edit, Grain), under an invented holder name.
package app.paths

import androidx.compose.ui.graphics.vector.PathBuilder

object PathHelpers {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** PathBuilder().moveTo(x, y).lineTo(x2, y2). */
    @JvmStatic
    fun startWithHorizontal(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(x2, y2)

    /** close(), moveTo(x, y), lineTo(x2, y2). */
    @JvmStatic
    fun lineToPair(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x, y)
        path.lineTo(x2, y2)
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close(). */
    @JvmStatic
    fun closeSegment(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
        path.close()
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    @JvmStatic
    fun moveSegment(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    @JvmStatic
    fun relativeLineSegment(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        path.lineToRelative(dx, dy)
        path.lineTo(x, y)
        path.close()
    }
}
