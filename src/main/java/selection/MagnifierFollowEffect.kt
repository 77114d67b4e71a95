@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package selection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The effect that moves the selection magnifier after its target (as foundation's
 * rememberAnimatedMagnifierPosition launches it): a jump to another line animates with the magnifier's
 * spring; a move along the same line, or from or to an unspecified offset, snaps.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MagnifierFollowEffect(target: State<*>, animatable: Animatable<*, *>, continuation: Continuation<*>?): Function2<*, *, *> {
    val position = animatable as Animatable<Offset, AnimationVector2D>
    val block: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { target.value as Offset }.collect { targetValue ->
            if (position.value.isSpecified && targetValue.isSpecified && position.value.y != targetValue.y) {
                launch { position.animateTo(targetValue, MagnifierSpringSpec) }
            } else {
                position.snapTo(targetValue)
            }
        }
    }
    return block as Function2<*, *, *>
}
