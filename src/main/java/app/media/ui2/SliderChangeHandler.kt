/*
 * Writes a slider value into state, with the behavior chosen by kind.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class SliderChangeHandler(
    val valueState: MutableState<Any>,
    val sliderState: MutableFloatState,
    val kind: Int
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        when (kind) {
            0 -> {                valueState.value = true
                // Clamps the value to 2..30, so 45f is stored as 30f and 1f as 2f.
                val rangeLimiter = p1.coerceIn(2f, 30f)
                sliderState.floatValue = rangeLimiter
            }
            4 -> {
                sliderState.floatValue = p1
                // Drops the fraction and adds one, so 2.7f becomes "3".
                valueState.value = (p1.toInt() + 1).toString()
            }
            else -> {
                valueState.value = true
                sliderState.floatValue = p1
            }
        }
    }
}
