package actions

import androidx.compose.runtime.MutableFloatState

/**
 * The adjustments sheet's header button (kind 12): brightness, contrast, saturation and warmth go
 * back to 0, their neutral value.
 */
class FloatStatesAction(
    private val brightness: MutableFloatState,
    private val contrast: MutableFloatState,
    private val saturation: MutableFloatState,
    private val warmth: MutableFloatState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        brightness.floatValue = 0f
        contrast.floatValue = 0f
        saturation.floatValue = 0f
        warmth.floatValue = 0f
    }
}
