package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.components.FavoriteButton
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import com.example.domain.model.MediaItem
import w.rawColor

// The library list card's pieces (MediaItemCard, built by MediaItemListContent2 as MediaItemCardLambda):
// its type icons, the favourite button, the play button's action and icon. The card's second flag is
// whether the item is an image (MediaItemListContent2 hands it isImage).

/** The list card of [item] (MediaItemListContent2): MediaItemCard with its colour packed. */
fun MediaItemCardLambda(isVideo: Boolean, isImage: Boolean, item: MediaItem, accentColor: Long, viewModel: MediaViewModel) =
    MediaItemCard(isVideo, isImage, item, rawColor(accentColor), viewModel)

/** A video's type badge icon. */
object MediaItemIcons {
    @JvmStatic fun videoIcon(): ImageVector = Icons.Filled.Movie
}

/** An image's type badge icon (the card's second flag). */
object WatchIcons {
    @JvmStatic fun activeIcon(): ImageVector = Icons.Filled.Image
}

/** A song's type badge icon. */
object AppIcons {
    @JvmStatic fun audioIcon(): ImageVector = Icons.Filled.MusicNote
}

/** The card's favourite heart: FavoriteButton, plain. */
object IconTextButton {
    @Composable
    fun FavoriteButton(isChecked: Boolean, onClick: () -> Unit, tint: Color) =
        FavoriteButton(isChecked, tint, onClick, null, FavoriteButtonStyle.Plain)
}

/** The card's play button (kind 5): the item opens as the library opens one (an image in the viewer, anything else in the player). */
fun HistoryPushAction(isImage: Boolean, viewModel: MediaViewModel, item: MediaItem, kind: Int): () -> Unit = {
    SessionEventHandler(viewModel, 4).invoke(item)
}

/** The play button's icon (kind 3): an image's opens the viewer, anything else plays. */
fun CastStatusLambda(isImage: Boolean, kind: Int): @Composable () -> Unit = {
    Icon(if (isImage) Icons.Filled.Image else Icons.Filled.PlayArrow, if (isImage) "Open" else "Play")
}

/** A duration in milliseconds as m:ss or h:mm:ss. */
internal fun Long.formatDuration(): String = app.compose.util.formatDuration(this)

/** An artist worth showing: none when blank or the media store's "<unknown>". */
internal fun String?.toDisplayArtist(): String? = this?.takeIf { it.isNotBlank() && it != "<unknown>" }
