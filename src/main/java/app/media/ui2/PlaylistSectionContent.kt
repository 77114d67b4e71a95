/*
 * Builds the playlist's Play all row as a lazy-list item. invoke draws a full-width button whose
 * click passes the controller, a copy of the items and playingState to DispatchLambda kind 17. The
 * button is disabled while the list is empty, so this row never starts playback of an empty queue.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote.PlayerController
import app.share.actions.DispatchLambda
import com.example.domain.model.MediaItem

/** The play section under the header: plays the whole playlist as a queue (DispatchLambda 17). */
class PlaylistSectionContent(
    private val items: List<*>,
    private val controller: PlayerController,
    private val playingState: MutableState<*>,
    private val removeState: MutableState<*>,
    private val context: Context,
    private val kind: Int,
) {
    /**
     * The cast takes every element of items to be a MediaItem. The DispatchLambda and its
     * ArrayList copy are made when the button is composed, so a tap plays the list as it stood at
     * the last composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Button(
            onClick = DispatchLambda(controller, ArrayList(items as List<MediaItem>), playingState, 17)::invoke,
            enabled = items.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The icon has no content description because the Play all text beside it names the
            // action.
            Icon(Icons.Filled.PlayArrow, null)
            Text("Play all", modifier = Modifier.padding(start = 6.dp))
        }
    }
}
