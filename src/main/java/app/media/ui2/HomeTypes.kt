package app.media.ui2

import android.content.Context
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlin.jvm.internal.Lambda

// The names the home list (HomeListContent, RecentMediaSection, MediaItemListEntry) gives to types
// that exist under other names.

/** A media item, as the home list's display lists name it. */
typealias MediaPlaylist = MediaItem

/** A media item, as the home list's display lists name it. */
typealias HomeSectionItemDisplay = MediaItem

/** A media item, as the home list's display lists name it. */
typealias HomeSectionDisplay = MediaItem

/** The home rows' per-item TV action, as the home list names it. */
typealias HomeActionCallbacks = MediaItemCallback

/** The home rows' per-item TV action, as the featured entry (MediaItemListEntry) names it. */
typealias StackPager = MediaItemCallback

/** The home rows' per-item TV action, as RecentMediaSection names it. */
typealias PdfDocument = MediaItemCallback

/**
 * A home row's action on one item while a TV is connected: the item plays on the TV, and a failure
 * shows in a toast.
 */
class MediaItemCallback(private val viewModel: MediaViewModel, private val context: Context, private val kind: Int) :
    Lambda<Unit>(1), (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {
        viewModel.playOnTv(item) { ok, message -> if (!ok) app.compose.util.MediaUiUtils.showToast(context, message) }
    }
}
