/*
 * Updates one float state in the way chosen by actionId and returns Unit; unknown ids return the
 * current value instead.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import app.media.ui.assignFloat

class RotationAction(
    private val actionId: Int,
    private val rotationState: MutableFloatState
) : () -> Any?{
    /** The holder first, as DataLoaderTask builds it. */
    constructor(rotationState: MutableFloatState, actionId: Int) : this(actionId, rotationState)

    override fun invoke(): Any? {
        when (actionId) {
            // Ids 0 and 1 both step by a quarter turn and wrap, so 270 becomes 0.
            0 -> rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
            1 -> rotationState.floatValue = (rotationState.floatValue + 90f) % 360f
            2 -> rotationState.floatValue = 0f
            // Id 3 raises the value by 0.25 capped at 8, and id 4 lowers it by 0.25 floored at 1.
            3 -> assignFloat(rotationState, (rotationState.floatValue + 0.25f).coerceAtMost(8f))
            4 -> assignFloat(rotationState, (rotationState.floatValue - 0.25f).coerceAtLeast(1f))
            else -> return rotationState.floatValue
        }
        return Unit
    }
}
