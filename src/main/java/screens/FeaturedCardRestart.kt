/*
 * Re-runs ComposeHelpers.featuredMediaCard with the arguments captured from its last call, so the
 * composer can recompose that card by itself. The constructor keeps its own argument order, and
 * invoke reorders them into featuredMediaCard's order, with accentColor and compact after the four
 * counts and the modifier last.
 */
package screens

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers
import com.example.domain.model.MediaItem
import viewmodel.MediaCallback

/** Restart lambda of ComposeHelpers.featuredMediaCard. */
class FeaturedCardRestart(
    private val item: MediaItem?,
    private val isPlaying: Boolean,
    private val label: String?,
    private val firstStat: Int,
    private val secondStat: Int,
    private val thirdStat: Int,
    private val fourthStat: Int,
    private val accentColor: Long,
    private val compact: Boolean,
    private val onPlayFeatured: () -> Any?,
    private val onAction: MediaCallback,
    private val onSecondaryAction: MediaCallback,
    private val modifier: a0.n_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int the composer passes is ignored; the mask captured at the first call, with bit 0
        // set (6 becomes 7), is passed on after O.d_2.f0.
        ComposeHelpers.featuredMediaCard(
            item, isPlaying, label, firstStat, secondStat, thirdStat, fourthStat, accentColor, compact,
            onPlayFeatured, onAction, onSecondaryAction, modifier, composer, O.d_2.f0(changed or 1),
        )
    }
}
