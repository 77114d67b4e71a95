package app.media.ui2

import com.example.domain.model.MediaItem
import androidx.compose.runtime.MutableState
import app.compose.util.LibraryUi

/**
 * Makes the given item the only list entry and sets the loading flag.
 */
internal fun MediaLoadAction(mediaItem: MediaItem, listState: MutableState<List<MediaItem>>, loadingState: MutableState<Boolean>) {
    // Earlier entries are discarded, leaving a one-element list.
    listState.value = listOf(mediaItem)
    LibraryUi.setVisible(loadingState, true)
}
