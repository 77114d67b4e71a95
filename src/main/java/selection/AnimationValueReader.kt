package selection

import androidx.compose.runtime.State

/**
 * Reads a state when called (kind 0, the one ComposeLambdaHolder builds: the magnifier's animated
 * position, as foundation's animatedSelectionMagnifier hands it to the platform magnifier).
 */
class AnimationValueReader(@Suppress("unused") private val kind: Int, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
