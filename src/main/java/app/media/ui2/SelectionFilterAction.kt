/*
 * Narrows the shown media and history lists to the items whose ids are in the matching selection
 * sets, using two flags to decide which lists to narrow. hasSelectedMedia takes priority and
 * narrows both lists. Otherwise hasSelectedHistory narrows only history, and with neither flag
 * only media is narrowed.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import com.example.domain.model.MediaItem

class SelectionFilterAction(
    private val hasSelectedMedia: Boolean,
    private val mediaItems: List<MediaItem>,
    private val historyItems2: List<DocumentItem>,
    private val hasSelectedHistory: Boolean,
    private val mediaSelectionState: MutableState<Set<String>>,
    private val historySelectionState: MutableState<Set<String>>,
    private val mediaListState: MutableState<List<MediaItem>>,
    private val historyListState: MutableState<List<DocumentItem>>,
) : () -> Unit {

    override fun invoke() {
        val selectMedia = hasSelectedMedia

        val media = mediaItems
        val historyList = historyItems2
        val historyTarget = historyListState
        val mediaTarget = mediaListState
        val historySelection = historySelectionState
        val mediaSelection = mediaSelectionState
        if (selectMedia) {
            // The filter keeps the original order and reads the selection set's value at the
            // moment invoke runs, not at construction.
            val selectedMedia = media.filter { item ->
                mediaSelection.value.contains(item.id)
            }

            val selectedHistory = historyList.filter { entry ->
                historySelection.value.contains(entry.id)
            }

            // An empty result leaves the target list unchanged, so a selection that matches no
            // item never clears the list.
            if (selectedMedia.isNotEmpty()) {
                mediaTarget.value = selectedMedia
            }
            if (selectedHistory.isNotEmpty()) {
                historyTarget.value = selectedHistory
            }
        } else if (hasSelectedHistory) {
            val selectedHistory = historyList.filter { entry ->
                historySelection.value.contains(entry.id)
            }

            if (selectedHistory.isNotEmpty()) {
                historyTarget.value = selectedHistory
            }
        } else {
            val selectedMedia = media.filter { item ->
                mediaSelection.value.contains(item.id)
            }

            if (selectedMedia.isNotEmpty()) {
                mediaTarget.value = selectedMedia
            }
        }
    }
}
