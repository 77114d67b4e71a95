/*
 * Suspend function object that, invoked with a coroutine scope, waits 250 ms and then releases the
 * given ExoPlayer through PlaybackController's static releasePlayer.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPlayerRelease(
    private val controller: PlaybackController,
    private val player: ExoPlayer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        PlaybackController.releasePlayer(player)
    }
}
