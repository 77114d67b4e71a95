// Maps androidx.compose.animation.core's infinite-animation functions under the invented holder name
// InfiniteAnimations: m = rememberInfiniteTransition(label), e = InfiniteTransition.animateFloat (its
// state, a TransitionAnimationState, as q.G_2), l = infiniteRepeatable(animation, repeatMode) with the
// RepeatMode enum R8 unboxed to its ordinal + 1, o = tween(durationMillis, delayMillis, easing); each
// mask bit marks a parameter left out.
package app.compose.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import q.G_2
import w.callComposable
import w.isDefault

/**
 * Builds endlessly repeating float animations from flattened arguments. o makes a tween spec, l
 * wraps it in an infinite repeatable spec, m remembers a transition, and e runs a spec on that
 * transition. Each set bit in mask means the caller left that parameter out, and a fixed default
 * replaces it.
 */
object InfiniteAnimations {
    @JvmStatic
    fun m(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.callComposable { rememberInfiniteTransition(label) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): G_2 = composer.callComposable {
        // If mask bit 4 is set, the label argument is ignored and "FloatAnimation" is used;
        // changed is not read.
        transition.animateFloat(initialValue, targetValue, animationSpec, if (mask.isDefault(4)) "FloatAnimation" else label)
    } as G_2

    /**
     * repeatMode is stored one above the enum's ordinal, so 0 can mean unset: 0 or mask bit 1
     * gives Restart, 1 gives entries[0] (Restart), and 2 gives entries[1] (Reverse). The start
     * offset is always zero.
     */
    @JvmStatic
    fun l(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation,
            if (mask.isDefault(1) || repeatMode == 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1],
            StartOffset(0),
        )

    /**
     * Each left-out parameter falls back on its own: bit 0 gives 300 ms, bit 1 a zero delay, and
     * bit 2 or a null easing gives FastOutSlowInEasing. For example, bits 0 and 2 set with delay
     * 120 yield tween(300, 120, FastOutSlowInEasing).
     */
    @JvmStatic
    fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        tween(
            if (mask.isDefault(0)) 300 else durationMillis,
            if (mask.isDefault(1)) 0 else delayMillis,
            if (mask.isDefault(2) || easing == null) FastOutSlowInEasing else easing,
        )
}
