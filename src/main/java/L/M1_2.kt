// androidx.compose.material3.ModalBottomSheetKt under its R8 name: its private pieces, reached through
// Material3Access: c(color, onDismissRequest, visible) = Scrim, the colour packed in a Long; d and e =
// calculatePredictiveBackScaleY and calculatePredictiveBackScaleX of a back gesture's progress; the
// field c = PredictiveBackChildTransformOrigin, packed in a Long.
package L

import androidx.compose.material3.Material3Access
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.GraphicsLayerScope

object M1_2 {
    @JvmField val c: Long = Material3Access.predictiveBackChildTransformOrigin()

    @JvmStatic
    fun c(color: Long, onDismissRequest: Function0<*>, visible: Boolean, composer: Composer, changed: Int) =
        Material3Access.scrim(color, onDismissRequest, visible, composer, changed)

    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float = Material3Access.predictiveBackScale("Y", scope, progress)

    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float = Material3Access.predictiveBackScale("X", scope, progress)
}
