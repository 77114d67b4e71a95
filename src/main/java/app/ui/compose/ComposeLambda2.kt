package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * One-argument lambdas of several screens, [kind] picking the body; the fields' types depend on
 * the kind. Kind 20 is the photo viewer's double tap (RefreshFlowJob): unless the viewer is locked
 * ([third] true), a zoomed image goes back to its whole size and its pan ([second]) to the middle,
 * and an image at its size zooms to 2.5x.
 */
class ComposeLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            20 -> {
                if ((third as MutableState<Any?>).value == true) return
                val scale = first as MutableFloatState
                if (scale.floatValue > 1.01f) {
                    scale.floatValue = 1f
                    (second as MutableState<Any?>).value = Offset.Zero
                } else {
                    scale.floatValue = 2.5f
                }
            }
        }
    }
}
