// R8 holder of app code: v = a media card's fallback (MediaThumbnailFallback: the icon of the item's
// kind), in the restartable form whose restart lambda is MediaPageContent kind 3.
package app.media.ui2

import androidx.compose.runtime.Composer
import com.example.domain.model.MediaItem
import w.callComposable
import w.uncheckedCast

object E7_2 {
    @JvmStatic
    fun v(changed: Int, composer: Composer, item: MediaItem) {
        val restart = composer.startRestartGroup(-488164250)
        restart.callComposable { MediaThumbnailFallback(item) }
        restart.endRestartGroup()?.updateScope(ui.pager.MediaPageContent(changed, 3, item).uncheckedCast<(androidx.compose.runtime.Composer, Int) -> Unit>())
    }
}
