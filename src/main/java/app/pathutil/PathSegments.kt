// An R8 outline of androidx.compose.ui.graphics.vector.PathBuilder calls from the material icons the
// app builds inline (Filled.Edit, ArrowOutward), under an invented holder name.
package app.pathutil

import androidx.compose.ui.graphics.vector.PathBuilder

object PathSegments {
    /** lineToRelative(dx1, dy1), lineToRelative(dx2, dy2), close(). */
    @JvmStatic
    fun lineAndClose(path: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.lineToRelative(dx1, dy1)
        path.lineToRelative(dx2, dy2)
        path.close()
    }
}
