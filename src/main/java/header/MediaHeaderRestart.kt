/*
 * Replays a mediaHeader call when Compose restarts its group: the constructor captures every
 * argument of the first call, and invoke hands them back unchanged with the composer Compose
 * supplies.
 */
package header

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers
import com.example.domain.model.MediaItem
import screens.HeaderMenuCallback
import viewmodel.MediaCallback

/** Restart lambda of ComposeHelpers.mediaHeader. */
class MediaHeaderRestart(
    private val item: MediaItem?,
    private val title: String,
    private val highlighted: Boolean,
    private val subtitle: String?,
    private val accentColor: Long,
    private val onAction: MediaCallback,
    private val controller: A0.N0_2,
    private val onMenu: HeaderMenuCallback,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int Compose passes here goes unused; the captured changed flags are reused.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets bit 0 before O.d_2.f0 receives it, so 6 becomes 7.
        ComposeHelpers.mediaHeader(
            item, title, highlighted, subtitle, accentColor, onAction, controller, onMenu, composer, O.d_2.f0(changed or 1),
        )
    }
}
