/*
 * Waits 350 ms, seeks the controller to the stored position, then clears the controller's
 * pendingJob.
 */
package app.player

import kotlinx.coroutines.delay

class DelayedSeekJob(
    private val controller: PlaybackController,
    private val positionMs: Long,
) {
    suspend operator fun invoke() {
        delay(350)
        controller.seekInternal(positionMs)
        controller.pendingJob = null
    }
}
