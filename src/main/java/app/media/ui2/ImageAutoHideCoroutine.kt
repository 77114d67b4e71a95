package app.media.ui2

import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import kotlinx.coroutines.delay

private suspend fun ImageAutoHideCoroutine(
    mediaItem: MediaItem,
    controller: MediaViewModel,
    visibilityState: MutableState<Boolean>
) {
    // Images move on to the next item after five seconds while the flag is set.
    if (visibilityState.value && mediaItem.type == MediaType.IMAGE) {
        // The flag is checked only once, before waiting. If the coroutine is cancelled during
        // delay, selectNextItem never runs.
        delay(5000L)
        controller.selectNextItem()
    }
}
