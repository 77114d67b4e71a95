package app.transfer

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.DeletePlaylistIconContent
import app.media.ui2.DeletePlaylistTitle
import app.media.ui2.LibraryWidgets
import app.media.ui2.PlaylistCreateHandler_3
import app.media.ui2.PlaylistDeleteWarning
import app.media.ui2.PlaylistRemoveIconContent
import app.media.ui2.formatSubtitle
import app.remote.PlayerController
import app.share.actions.DispatchLambda
import com.example.domain.model.MediaItem
import com.example.domain.model.Playlist
import w.rawColor

// The pieces of the playlist screen's list (PlaylistLazyContent): the header, the play section, the
// empty placeholder and the tracks.

/**
 * The playlist's header, the first commit's HeaderItemContent (back to the library, its name and
 * "n saved items", and the button that opens the delete dialog, [deleteState]); deleting goes back
 * to the library (DispatchLambda 19).
 */
class PlaylistHeader(
    private val controller: PlayerController,
    private val color: Long,
    private val playlist: Playlist,
    private val items: List<*>,
    private val deleteState: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val deleting = deleteState.value == true
        HeaderItemContent(controller, rawColor(color), playlist, items, deleteState as MutableState<AdScreen>)
        if (deleting) {
            AlertDialog(
                onDismissRequest = { (deleteState as MutableState<Any?>).value = false },
                title = { DeletePlaylistTitle() },
                text = { PlaylistDeleteWarning() },
                confirmButton = { app.dispatch.ContentLambda(controller, playlist, deleteState, 11).invoke(currentComposer, 0) },
                dismissButton = { TextButton(onClick = { (deleteState as MutableState<Any?>).value = false }) { Text("Cancel") } },
            )
        }
    }
}

/** What an empty playlist shows (EmptyStateItem [kind] 2: "Playlist is empty"). */
class EmptyPlaylistContent(private val color: Long, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyStateItem(kind, rawColor(color))
    }
}

/**
 * One track of the playlist: the first commit's PlaylistItemContent, its mode 1 (the track row with
 * its inline ad slot), under the name PlaylistLazyContent builds it by.
 */
typealias PlaylistTrackItem = PlaylistItemContent
