/*
 * Turns dialog results into view-model calls. invoke casts its input to a Playlist or a String
 * according to variant and routes it to one of five handlers, then returns Unit. The three
 * playlist handlers read a MediaItem list from selectedItems, write false to dialogVisible, and
 * reset selectedItems to an empty list. The two pairing handlers instead write true to
 * selectedItems and pass both states to a PairCodeResultHandler.
 */
package app.media.ui2

import android.content.Context
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.Playlist
import androidx.compose.runtime.MutableState

// Shared handler for the playlist and pairing dialogs; variant selects the action run by invoke.
class PlaylistDialogActions(
    val viewModel: MediaViewModel,
    val selectedItems: MutableState<Any?>,
    val context: Context,
    val dialogVisible: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Any? {
    /**
     * Sets the same fields with context and viewModel swapped in the parameter order; their
     * distinct types keep the two constructors apart.
     */
    constructor(
        context: Context,
        selectedItems: MutableState<Any?>,
        viewModel: MediaViewModel,
        dialogVisible: MutableState<Any?>,
        variant: Int,
    ) : this(viewModel, selectedItems, context, dialogVisible, variant)

    /**
     * An input of the wrong type for the variant throws ClassCastException, and every variant
     * beyond 3, including negatives, goes to onPinnedCreateWatchlist.
     */
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> onAddToPlaylist(input as Playlist)
            1 -> onCreateAndAddPlaylist(input as String)
            2 -> onAddToWatchlist(input as Playlist)
            3 -> onPinnedAddToWatchlist(input as String)
            else -> onPinnedCreateWatchlist(input as String)
        }
        return Unit
    }

    fun onAddToPlaylist(playlist: Playlist) {
        // selectedItems must hold a list here; after a pairing handler has stored true in it, this
        // cast fails.
        val items = selectedItems.value as List<MediaItem>
        items.forEach { viewModel.addItemToPlaylist(playlist.id, it.id) }
        // Only a count of exactly 1 drops the "s": two items into a playlist named Mix read "Added
        // 2 items to Mix". An empty selection makes no add calls and reads "Added 0 items to Mix".
        MediaUiUtils.showToast(context, "Added ${items.size} item${if (items.size == 1) "" else "s"} to ${playlist.name}")
        dialogVisible.value = false
        selectedItems.value = emptyList<MediaItem>()
    }

    fun onCreateAndAddPlaylist(name: String) {
        val items = selectedItems.value as List<MediaItem>
        // items is read before selectedItems is replaced, so PlaylistCreatedHandler keeps the
        // original selection even though the state is cleared right after this call.
        viewModel.createPlaylist(name, PlaylistCreatedHandler(items, context, viewModel, 0))
        dialogVisible.value = false
        selectedItems.value = emptyList<MediaItem>()
    }

    fun onAddToWatchlist(playlist: Playlist) {
        val items = selectedItems.value as List<MediaItem>
        items.forEach { viewModel.addItemToPlaylist(playlist.id, it.id) }
        dialogVisible.value = false
        selectedItems.value = emptyList<MediaItem>()
        // The toast comes after the reset but uses the count captured in items. Its wording
        // differs from onAddToPlaylist, for example "1 item added to Mix".
        MediaUiUtils.showToast(context, "${items.size} item${if (items.size == 1) "" else "s"} added to ${playlist.name}")
    }

    fun onPinnedAddToWatchlist(code: String) {
        // Writing true replaces any list the state held, before pairWithCode starts; the same
        // state then goes to the handler with tag 0.
        selectedItems.value = true
        viewModel.pairWithCode(code, PairCodeResultHandler(context, selectedItems, dialogVisible, 0))
    }

    fun onPinnedCreateWatchlist(pairInput: String) {
        // Matches the method above except that the handler gets tag 1.
        selectedItems.value = true
        viewModel.pairWithCode(pairInput, PairCodeResultHandler(context, selectedItems, dialogVisible, 1))
    }
}
