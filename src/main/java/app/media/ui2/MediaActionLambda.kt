/*
 * Runs one media control action chosen by mode. Every branch first calls resetHideTimer with the
 * timer state and counter, then dismissOverlay with the overlay states and context, and only then
 * touches the view model. Modes 2 and 5 both select the previous item, 3 and 6 both toggle
 * playback, and 1 sends "stop".
 */
package app.media.ui2

import android.content.Context
import app.media.ui.dismissOverlay
import app.media.ui.resetHideTimer
import app.remote.MediaViewModel

class MediaActionLambda(
    @JvmField val viewModel: MediaViewModel,
    @JvmField val timerState: O.a0_2,
    @JvmField val timerCounter: O.f0_2,
    @JvmField val overlayState: O.a0_2,
    @JvmField val overlayTarget: O.a0_2,
    @JvmField val overlayIndex: O.e0_2,
    @JvmField val context: Context,
    @JvmField val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            1 -> {
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                // The result of the "stop" request goes to a TvStatusToastLambda built with the
                // context and mode 13.
                viewModel.connectDefaults(
                    "stop",
                    onResult = TvStatusToastLambda(context, 13)
                )
            }
            2 -> {
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                viewModel.selectPrevious()
            }
            3 -> {
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                viewModel.playbackController.togglePlayback()
            }
            5 -> {
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                viewModel.selectPrevious()
            }
            6 -> {
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                viewModel.playbackController.togglePlayback()
            }
            else -> {
                // Modes 0, 4 and any unlisted value select the next item.
                resetHideTimer(timerState, timerCounter)
                dismissOverlay(overlayState, overlayTarget, overlayIndex, context)
                viewModel.selectNextItem()
            }
        }
    }
}
