// The playlist list's own helpers under the R8 package P2 (PlaylistLazyContent): its keys and content
// types, and the slot at the bottom of the list.
package P2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ads.DeviceScreen
import app.ads.DeviceType
import com.example.domain.model.MediaItem

/** The playlist's tracks by index: kind 14 gives an item's key (its id), 15 its content type (its kind). */
class ListLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index] as MediaItem
        return if (kind == 14) item.id else item.type
    }
}

/** The ad slot at the bottom of the playlist ("playlist_ad_bottom"); the ads stand-in serves none. */
class AdItemContent(private val state: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        platform.HomeScreenAds(DeviceType.MOBILE, DeviceScreen.PLAYLIST)
    }
}
