// androidx.compose.material3.internal.PredictiveBack_androidKt under its R8 name: a = PredictiveBackEasing
// (the easing material3 applies to a back gesture's progress; a(fraction) = transform).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.animation.core.Easing
import androidx.compose.material3.internal.PredictiveBack

object K_2 {
    @JvmField val a: Easing = Easing { PredictiveBack.transform(it) }
}

fun Easing.a(fraction: Float): Float = transform(fraction)
