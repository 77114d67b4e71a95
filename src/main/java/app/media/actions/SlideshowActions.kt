package app.media.actions

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import app.remote.TvPlaybackState

/**
 * The remote slideshow card's reset (SlideshowPanel): the slide timer goes back to the TV's
 * default of 4 seconds ([interval]) and the TV is told.
 */
class IntervalResetAction(
    private val viewModel: MediaViewModel,
    private val interval: MutableFloatState,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        interval.floatValue = 4f
        viewModel.sendRemoteCommand("photo_slideshow_delay", "4") { sent ->
            MediaUiUtils.showToast(context, if (sent) "Slide timer 4s" else "TV not connected")
        }
    }
}

/** Plays or pauses what the TV shows (SlideshowPanel's media overlay). */
class PlaybackToggleAction(
    private val compact: Boolean,
    private val viewModel: MediaViewModel,
    private val state: MutableState<TvPlaybackState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.connectDefaults("play_pause")
    }
}
