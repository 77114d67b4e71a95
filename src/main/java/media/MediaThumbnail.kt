// The library's thumbnail under the name media.MediaThumbnail: show is app.media.ui2.MediaItemView
// (the item's preview in the given content scale, the placeholder until it is loaded), called with the
// caller's Composer.
package media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.ui2.MediaItemView
import com.example.domain.model.MediaItem
import w.callComposable

object MediaThumbnail {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        item: MediaItem, modifier: Modifier, contentScale: ContentScale, placeholder: @Composable () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.callComposable { MediaItemView(item, modifier, contentScale, placeholder) }
    }
}
