/*
 * Draws the "TV Slides" row of a lazy list as a FeatureToggleItem with a fixed icon, the caller's
 * color and a fixed opaque accent color, sending clicks to TvSlidesAction.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.components.FeatureToggleItem
import app.icons.tvSlidesIcon
import app.tv.TvSlidesAction

class TvSlidesItem(
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val color: Color,
    private val onSlideClick: TvSlidesAction,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The third argument is true only when this item is both first and last, so it is the sole
        // item.
        FeatureToggleItem(
            "TV Slides",
            tvSlidesIcon,
            isFirst && isLast,
            color,
            Color(0xFF38BDF8),
            onSlideClick,
        )
    }
}
