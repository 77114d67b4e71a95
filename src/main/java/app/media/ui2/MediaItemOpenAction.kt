/*
 * Runs when a media item is opened. It first hands the captured scope, states, context and focus
 * requesters to CountBadge.requestFocus, tagged "primary". It then reacts by media type: an image
 * toggles whether the view model's controls are visible, and any other type toggles play and pause
 * on the video player. The requestFocus call always comes first, whatever the type.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.compose.util.CountBadge
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope

class MediaItemOpenAction(
    val item: MediaItem,
    val viewModel: MediaViewModel,
    val scope: CoroutineScope,
    val dialogState: MutableState<Any?>,
    val scrollState: MutableState<Any?>,
    val dragState: MutableState<Any?>,
    val countState: MutableIntState,
    val appContext: Context,
    val nameState: FocusRequester,
    val countStateB: FocusRequester,
    val durationState: FocusRequester,
    val artistState: FocusRequester,
    val albumState: FocusRequester,
    val genreState: FocusRequester,
    val yearState: FocusRequester,
    val ratingState: FocusRequester,
    val tagsState: FocusRequester,
    val descriptionState: FocusRequester,
    val actionState: MutableState<Any?>
) : () -> Unit {
    /**
     * Item and viewModel are not passed to requestFocus; they are used only by the type branch
     * below. So one action serves both images and videos.
     */
    override fun invoke() {
        CountBadge.requestFocus(
            scope,
            dialogState,
            scrollState,
            dragState,
            countState,
            appContext,
            nameState,
            countStateB,
            durationState,
            artistState,
            albumState,
            genreState,
            yearState,
            ratingState,
            tagsState,
            descriptionState,
            actionState,
            "primary"
        )
        // Only MediaType.IMAGE takes the controls branch. Every other type, including any added
        // later, goes to videoPlayer.togglePlayPause.
        if (item.type == MediaType.IMAGE) {
            viewModel.toggleControlsVisible()
        } else {
            viewModel.videoPlayer.togglePlayPause()
        }
    }
}
