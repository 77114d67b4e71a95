package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The progress loop a seek starts (the same loop the player listener runs while playing): the
 * shown position and duration are refreshed every 500 ms until the job is cancelled.
 */
class PeriodicUpdateJob(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            controller.player?.let { controller.updateProgress() }
            delay(500)
        }
    }
}
