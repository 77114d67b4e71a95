/*
 * Runs a delayed follow-up on a focus requester when a media item is present. With no item nothing
 * happens; otherwise the visibility flag is set to true first, and the call comes after a short
 * pause.
 */
package app.media.ui2

import app.compose.util.BrowseContent
import f0.*

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActionCoroutine(
    private val mediaItemState: MutableState<MediaItem?>,
    private val visibilityState: MutableState<Boolean>,
    private val onFinish: FocusRequester,
) {
    suspend fun invoke(scope: CoroutineScope) {
        mediaItemState.value ?: return
        BrowseContent.setFlagValue(visibilityState, true)
        delay(160L)
        // Any exception thrown by the call is caught and dropped.
        runCatching { onFinish.b() }
    }
}
