package brushes

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/**
 * The markup brush row's click (kind 23, the one ComposeLambdaHolder builds): the brush size steps to
 * the next of its sizes within the editor's 0.004..0.05 range, from the largest back to the smallest,
 * and the editor's revision counter moves on, as the tool buttons' clicks do.
 */
class BrushActions(
    private val brushSize: MutableFloatState,
    @Suppress("unused") private val kind: Int,
    private val revision: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        brushSize.floatValue = SIZES.firstOrNull { it > brushSize.floatValue + 0.0005f } ?: SIZES.first()
        revision.intValue = revision.intValue + 1
    }

    private companion object {
        val SIZES = floatArrayOf(0.006f, 0.012f, 0.024f, 0.036f, 0.05f)
    }
}
