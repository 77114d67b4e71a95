/*
 * Forwards a playlist selection to MediaItemCards.selectPlaylist, passing the captured key, view
 * model and state holders together with the id received at call time.
 */
package app.media.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.media.cards.MediaItemCards
import app.remote.MediaViewModel

class PlaylistSelectionCallback(
    val selectionKey: Long,
    val viewModel: MediaViewModel,
    val scope: MutableState<Any?>,
    val offset: MutableLongState,
    val entries: MutableLongState,
    val scrollState: MutableState<Any?>,
    val layoutHeightPx: MutableState<Any?>,
    val selectedId: MutableFloatState,
    val dialogState: MutableState<Any?>,
    val action: MutableIntState
) : (Long) -> Unit {
    /**
     * Nothing is read or changed here. Each captured state holder goes to selectPlaylist
     * unchanged, in constructor order, with itemId added last.
     */
    override fun invoke(itemId: Long) {
        MediaItemCards.selectPlaylist(
            selectionKey,
            viewModel,
            scope,
            offset,
            entries,
            scrollState,
            layoutHeightPx,
            selectedId,
            dialogState,
            action,
            itemId
        )
    }
}
