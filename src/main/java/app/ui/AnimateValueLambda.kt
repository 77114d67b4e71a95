package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.motion.animateElevation
import kotlinx.coroutines.CoroutineScope

/**
 * Leva a elevação de [animatable] até [targetValue]: salta direto quando [animate] é falso,
 * senão anima a partir da interação que corresponde à elevação atual.
 */
class AnimateValueLambda(
    val animatable: Animatable<Dp, AnimationVector1D>,
    val targetValue: Float,
    val animate: Boolean,
    val sizes: ElevationLevels,
    val animationSpec: Interaction?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(invoke: CoroutineScope) {
        val target = Dp(targetValue)
        // Compares against the target, not the current value, so an animation already heading to
        // target keeps running. An equal Dp means no work.
        if (animatable.targetValue != target) {
            if (!animate) {
                animatable.snapTo(target)
            } else {
                // A interação anterior é deduzida da elevação em que a animação está.
                val current = animatable.targetValue
                // Levels are checked in order, so if two share a value the earlier interaction
                // wins. An unmatched elevation gives null.
                val from: Interaction? = when (current) {
                    sizes.pressedElevation -> PressInteraction.Press(Offset.Zero)
                    sizes.hoveredElevation -> HoverInteraction.Enter()
                    sizes.focusedElevation -> FocusInteraction.Focus()
                    sizes.draggedElevation -> DragInteraction.Start()
                    else -> null
                }
                animateElevation(animatable, target, from, animationSpec)
            }
        }
    }
}
