/*
 * Replays one of two container composables when the runtime invokes it: mode 0 calls
 * CountBadge.tintedContainer with composable content, and any other mode calls
 * AmbientScreens.ambientBackground with a shape. Both pass the modifier, the color value and
 * tintAlpha, and both build their flags from playbackError with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import app.compose.util.CountBadge
import app.media.ui2.AmbientScreens

// Restart lambda for two container composables that take a modifier, a color and one extra argument.
class ScreenWrapper(
    val activity: Modifier,
    val infographic: Long,
    val sharedTransitionKey: Any?,
    val playbackError: Int,
    val tintAlpha: Int,
    val progress: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is ignored; only the captured playbackError feeds the flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (progress) {
            0 -> {
                val flags = updateChangedFlags(playbackError or 1)
                // In mode 0 sharedTransitionKey must be a ComposableLambda, or the cast throws
                // ClassCastException.
                val content = sharedTransitionKey as ComposableLambda
                CountBadge.tintedContainer(activity, infographic, content, composer, flags, tintAlpha)
            }

            else -> {
                val flags = updateChangedFlags(playbackError or 1)
                val modifier = activity
                val defaults = tintAlpha
                // In mode 1 the same field must be a RoundedCornerShape.
                AmbientScreens.ambientBackground(modifier, infographic, sharedTransitionKey as RoundedCornerShape, composer, flags, defaults)
            }
        }
    }
}
