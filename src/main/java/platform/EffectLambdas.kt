package platform

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The dispose effect of a pressed state (kind 9, the one ComposeLambdaHolder builds, as foundation's
 * tapPressTextFieldModifier keys it on the interaction source): when it leaves, a press still held is
 * cancelled on the source.
 */
class EffectLambdas(
    private val pressed: MutableState<*>,
    @Suppress("unused") private val kind: Int,
    private val interactionSource: MutableInteractionSource,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        (pressed.value as PressInteraction.Press?)?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
    }
}
