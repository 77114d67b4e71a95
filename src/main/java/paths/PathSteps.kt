// An R8 outline of androidx.compose.ui.graphics.vector.PathBuilder calls from the material icon the app
// builds inline (Filled.LineWeight), under an invented holder name.
package paths

import androidx.compose.ui.graphics.vector.PathBuilder

object PathSteps {
    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    @JvmStatic
    fun moveAndDraw(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }
}
