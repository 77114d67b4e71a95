/*
 * Writes a gesture value into one float state. Ids other than 1 store a Number as a Float, while
 * id 1 expects an Offset and resets the state to 0.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

class ValueSetter(
    private val actionId: Int,
    private val zoomState: MutableFloatState
) : (Any?) -> Unit {
    /** The holder first, as DataLoaderTask builds it. */
    constructor(zoomState: MutableFloatState, actionId: Int) : this(actionId, zoomState)

    override fun invoke(gesture: Any?) {
        when (actionId) {
            0 -> zoomState.floatValue = (gesture as Number).toFloat()
            1 -> {
                // The cast only checks the argument, so a non-Offset throws before the reset.
                gesture as Offset
                zoomState.floatValue = 0f
            }
            else -> zoomState.floatValue = (gesture as Number).toFloat()
        }
    }
}
