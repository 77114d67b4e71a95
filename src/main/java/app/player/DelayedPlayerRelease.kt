package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class DelayedPlayerRelease(
    private val controller: PlaybackController,
    private val player: ExoPlayer,
) {
    /**
     * Releases the captured player after 250 ms, not the controller's current one.
     */
    suspend operator fun invoke() {
        delay(250)
        controller.releasePlayer(player)
    }
}
