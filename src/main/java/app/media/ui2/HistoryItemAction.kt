/*
 * Click handler for a history row: it clears the shared selection first, then launches deletion of
 * the entry keyed by its media item id.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.remote.DeleteHistoryEntry
import app.remote.MediaViewModel
import app.coroutines.CoroutineLauncher
import com.example.domain.model.WatchHistory

/**
 * Clears the selection and deletes the history entry of the item.
 */
internal class HistoryItemAction(
    private val viewModel: MediaViewModel,
    private val history: WatchHistory,
    private val selection: MutableState<in String?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        val historyId = history.mediaItemId
        // The deletion runs on the view model's scope with its IO dispatcher, so it is cancelled
        // when the view model is cleared.
        val scope = viewModel.viewModelScope
        val coroutineTask = DeleteHistoryEntry(historyId, viewModel, null)
        CoroutineLauncher.launch(scope, viewModel.ioDispatcher, coroutineTask)
    }
}
