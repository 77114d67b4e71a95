// The media pieces that ui.pager.ContentLambda names in this package: the library's card holder
// (MediaCards), a media list's layout (MediaListState), a card's click, the server menu's two items,
// a photo page's placeholders and the update card's buttons.
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/** The library's media card and its parts (`mediaCard` with the card's width). */
typealias MediaCards = app.media.ui2.LibraryWidgets

/** How a media list lays its cards out: [displayOption] is a card's width in dp. */
class MediaListState(val displayOption: Float)

/** A media card's click: plays [item] with the library as its queue. */
class MediaCardClick(private val viewModel: MediaViewModel, private val item: MediaItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.playMedia(item)
    }
}

/** The two items of the media screen's server menu ("Scan media servers", "TV remote"), their labels and icons. */
object MediaMenuItems {
    @JvmField val firstText: @Composable () -> Unit = { Text("Scan media servers") }
    @JvmField val firstIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, null) }
    @JvmField val secondText: @Composable () -> Unit = { Text("TV remote") }
    @JvmField val secondIcon: @Composable () -> Unit = { Icon(Icons.Filled.Tv, null) }
}

/** The update card's buttons: Close (secondary) and Update Now (primary), as the update screen labels them. */
object UpdateDialogButtons {
    @JvmField val secondaryContent = app.media.ui2.CLOSE_BUTTON
    @JvmField val primaryContent = app.media.ui2.UPDATE_NOW_BUTTON
}

/**
 * A photo page's placeholder slot (ContentLambda's photo kind): mode 0, while the photo loads, the
 * server's thumbnail of [item]; mode 1, where it fails, the item's title over a dark page.
 */
class PhotoPlaceholder(private val item: MediaItem, private val mode: Int) {
    @Composable
    operator fun invoke(scope: Any?, state: Any?) {
        if (mode == 0) {
            coil.compose.AsyncImage(item.path, item.title, Modifier.fillMaxSize())
        } else {
            Box(Modifier.fillMaxSize().background(Color(0xFF111827)), contentAlignment = Alignment.Center) {
                Text(item.title, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            }
        }
    }
}
