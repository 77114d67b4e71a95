// Maps reads of androidx.compose.ui.graphics.drawscope.DrawScope's size under an invented holder name:
// width/height(scope, fraction) = the scope's size width/height times the fraction (an R8 outline).
package support

import androidx.compose.ui.graphics.drawscope.DrawScope

object Measure {
    @JvmStatic
    fun width(scope: DrawScope, fraction: Float): Float = scope.size.width * fraction

    @JvmStatic
    fun height(scope: DrawScope, fraction: Float): Float = scope.size.height * fraction
}
