package app.media.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.ui2.LibraryWidgets
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import com.example.domain.model.MediaItem
import w.callComposable
import w.rawColor

/** The media tiles' holder: a tile with its selection and progress (MediaItemTileContent), and a playlist chosen by id (PlaylistSelectionCallback). */
object MediaItemCards {
    /**
     * A media tile [width] dp wide: the item's card, opened as the library opens an item, outlined in
     * [highlightColor] while [selected], over how far it has played ([progress] of its duration).
     */
    @JvmStatic
    fun mediaItemTile(
        viewModel: MediaViewModel, item: MediaItem, selected: Boolean, progress: Long, width: Long, borderWidth: Float, highlightColor: Long,
        composer: Composer, changed: Int,
    ) = composer.callComposable {
        Column(if (selected) Modifier.border(borderWidth.dp, rawColor(highlightColor), RoundedCornerShape(12.dp)) else Modifier) {
            LibraryWidgets.mediaCard(item, "127.0.0.1", width.toFloat(), null, null) { SessionEventHandler(viewModel, 4).invoke(item) }
            if (progress > 0L && item.duration > 0L) {
                LinearProgressIndicator(
                    progress = { (progress.toFloat() / item.duration).coerceIn(0f, 1f) },
                    modifier = Modifier.width(width.toInt().dp),
                    color = rawColor(highlightColor),
                    trackColor = Color.White.copy(alpha = 0.12f),
                )
            }
        }
    }

    /**
     * The playlist with id [playlistId] is chosen: it becomes the selected playlist and its screen
     * opens; the other states close what chose it (the dialog, the action, the scroll marks).
     */
    @JvmStatic
    fun selectPlaylist(
        key: Long, viewModel: MediaViewModel, scope: MutableState<Any?>, offset: MutableLongState, entries: MutableLongState,
        scrollState: MutableState<Any?>, layoutHeight: MutableState<Any?>, selectedId: MutableFloatState, dialogState: MutableState<Any?>,
        action: MutableIntState, playlistId: Long,
    ) {
        val playlist = viewModel.playlists.value.firstOrNull { it.id.toLong() == playlistId } ?: return
        dialogState.value = false
        action.intValue = 0
        viewModel.selectedPlaylist.value = playlist
        viewModel.navigateTo("playlists")
    }
}
