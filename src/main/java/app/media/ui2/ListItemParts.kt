package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ResumableDownload
import com.example.domain.model.MediaItem
import w.callComposable

// ListItemLambda2's pieces: the TV music cell's open and download state (kind 2), its card, the
// media list cell's layout, click and card (kind 3), and the colour swatch's click (kind 0).

/** Opens a library item (the TV music cell's click). */
typealias MediaItemHandler = (MediaItem) -> Unit

/** Gives a library item's download record on this TV, null before it is fetched. */
typealias ItemStateMapper = (MediaItem) -> ResumableDownload?

/** How a media list lays its cards out (its card width). */
typealias MediaListState = screens.MediaListState

/** A media list card's click: plays the item. */
typealias ItemClickAction = screens.MediaCardClick

/** The media list's card, the library's media card. */
fun MediaListItem(
    item: MediaItem, serverUrl: String, width: Float, thumbnail: MediaItem?, modifier: Modifier?, onClick: () -> Any?,
    composer: Composer, changed: Int, default: Int,
) = LibraryWidgets.mediaCard(item, serverUrl, width, thumbnail, modifier, onClick, composer, changed, default)

/**
 * The TV music grid's card: the item's card (the TV browser's card width), opened with [onClick];
 * under it, when [onAction] is given, its download button in the state of [download].
 */
@Suppress("UNUSED_PARAMETER")
fun MediaGridItem(
    item: MediaItem, onClick: () -> Any?, modifier: Modifier?, download: ResumableDownload?, onAction: (() -> Any?)?,
    composer: Composer, changed: Int,
) = composer.callComposable {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        LibraryWidgets.mediaCard(item, "127.0.0.1", 180f, null, null) { onClick() }
        if (onAction != null) showDownloadButton(download, { onAction() }, true, currentComposer, 0)
    }
}

/** A colour swatch's click: [color] becomes the chosen one in [selected] and goes to [callback]; [other] is not read. */
@Suppress("UNCHECKED_CAST")
class ColorSelectAction(
    private val color: Int,
    private val selected: MutableState<*>,
    private val other: MutableState<*>,
    private val callback: T2.ColorCallback,
) : () -> Unit {
    override fun invoke() {
        (selected as MutableState<Int?>).value = color
        callback(color)
    }
}
