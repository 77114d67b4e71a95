// An R8 outline over androidx.compose.ui.graphics.drawscope.DrawScope under the invented holder name
// CoordinateMapper: toPixelX(scope, x) = the fraction x of the draw size's width.
package app.compose.coords

import androidx.compose.ui.graphics.drawscope.DrawScope

object CoordinateMapper {
    @JvmStatic
    fun toPixelX(scope: DrawScope, x: Float): Float = scope.size.width * x
}
