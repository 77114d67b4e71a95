package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * material3's modal bottom sheet coroutine under its R8 name: when the sheet is dismissed from
 * Expanded to PartiallyExpanded, it animates the predictive-back progress back to 0.
 */
@Suppress("UNUSED_PARAMETER")
fun u1_2(progress: Animatable<Float, AnimationVector1D>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { progress.animateTo(0f) }
