package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * material3's modal bottom sheet coroutine under its R8 name: when the sheet is dismissed from
 * Expanded to PartiallyExpanded, it animates the predictive-back progress back to 0.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun u1_2(progress: Animatable<*, *>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { (progress as Animatable<Float, AnimationVector1D>).animateTo(0f) }
