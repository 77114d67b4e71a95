// Maps androidx.compose.animation.core.EasingKt's easings under the invented holder name Easings:
// d = LinearEasing (EasingKt's fourth field, as R8 ordered them).
package app.compose.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object Easings {
    @JvmField
    val d: Easing = LinearEasing
}
