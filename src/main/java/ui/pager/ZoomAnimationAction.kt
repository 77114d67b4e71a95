/*
 * Changes a zoom level in 0.5 steps or resets it, with actionId picking the branch and three float
 * states passed together to shared helpers.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import app.pdfkit.ui.applyZoomStep
import app.pdfkit.ui.resetZoomState
import app.media.ui.assignFloat

private class ZoomAnimationAction(
    private val actionId: Int,
    private val zoomState: MutableFloatState,
    private val rotationState: MutableFloatState,
    private val zoomLimitState: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                applyZoomStep(zoomState, rotationState, zoomLimitState, zoomState.floatValue - 0.5f)
            }

            // Ids 1 and 3 share this path: at 3.5 the next step gives 4, and from 4 onward the
            // next press resets.
            1, 3 -> {
                // Stepping past the maximum level wraps back to the reset state
                if (zoomState.floatValue >= 4f) {
                    resetZoomState(zoomState, rotationState, zoomLimitState)
                } else {
                    applyZoomStep(zoomState, rotationState, zoomLimitState, zoomState.floatValue + 0.5f)
                }
            }

            2 -> {
                resetZoomState(zoomState, rotationState, zoomLimitState)
            }

            else -> {
                // Other ids write fixed values: zoom 1 through assignFloat, and 0.5 into both
                // other states.
                assignFloat(zoomState, 1f)
                rotationState.floatValue = 0.5f
                zoomLimitState.floatValue = 0.5f
            }
        }
    }
}
