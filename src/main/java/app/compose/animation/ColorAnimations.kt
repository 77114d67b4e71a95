// Maps androidx.compose.animation.SingleValueAnimationKt.animateColorAsState under the invented holder
// name ColorAnimations: animateColor(target as a raw Long, animationSpec, label, composer, changed, mask);
// mask bit 1 = animationSpec left out.
package app.compose.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import w.callComposable
import w.isDefault

object ColorAnimations {
    @JvmStatic
    fun animateColor(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>?,
        label: String,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): State<Color> = composer.callComposable {
        animateColorAsState(
            Color(targetValue.toULong()),
            if (mask.isDefault(1) || animationSpec == null) spring() else animationSpec,
            label,
        )
    }
}
