// androidx.compose.animation.core.AnimationSpecKt under its partly restored name: spring with a
// default mask (bit 0 damping ratio, bit 1 stiffness, bit 2 visibility threshold).
package app.transition

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object AnimationSpecs {
    @JvmStatic fun spring(dampingRatio: Float, mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> =
        spring(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = Spring.StiffnessMedium,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
        )
}
