package app.ui2

import androidx.compose.foundation.ScrollState

/**
 * Lambda that produces a value from an int.
 * mode 0: returns value / 100f (0-100 percent -> 0f-1f fraction).
 * other modes: returns a ScrollState starting at value.
 */
class ProgressFractionSupplier(
    private val value: Int,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // No clamping. For example, 45 gives 0.45f, and 150 gives 1.5f.
            0 -> value.toFloat() / 100f
            else -> ScrollState(value)
        }
    }
}
