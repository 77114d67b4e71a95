/*
 * Sets the controller's next playback speed from the speed captured at construction, so one
 * instance always sets the same value.
 */
package app.media.ui2

import app.remote.MediaViewModel

internal class PlaybackSpeedToggle(
    private val speed: Float,
    private val playerController: MediaViewModel
) : () -> Unit {
    override fun invoke() {
        // Cycles 1x -> 1.25x -> 1.5x -> 2x -> 1x
        playerController.browseState.setPlaybackSpeed(
            when (speed) {
                // Exact float match; any value outside the cycle, such as 0.75f, resets to 1f.
                1f -> 1.25f
                1.25f -> 1.5f
                1.5f -> 2f
                else -> 1f
            }
        )
    }
}
