// The app's own progress ring under the name app.progress.ProgressBars (ContentSlot slot 21): a
// determinate material3 CircularProgressIndicator in the decompiled parameter list (color as a packed
// Long, progress, trackColor left out: bit 2 of the mask, modifier).
package app.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.isDefault
import w.rawColor

object ProgressBars {
    @JvmStatic
    fun render(color: Long, progress: Float, trackColor: Long?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        composer.callComposable {
            CircularProgressIndicator(
                progress = { progress },
                modifier = modifier ?: Modifier,
                color = rawColor(color),
                trackColor = if (mask.isDefault(2) || trackColor == null) ProgressIndicatorDefaults.circularDeterminateTrackColor else rawColor(trackColor),
            )
        }
}
