/*
 * A suspend block that, when itemCount reads above zero, waits 260 ms and then seeks viewModel's
 * player to pendingPosition.
 */
package app.media.ui2

import O.*
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPositionApplier(
    val itemCount: O.e0_2,
    val pendingPosition: O.a0_2,
    val viewModel: MediaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (itemCount.g() <= 0) {
            return
        }
        delay(260L)
        // Read after the delay, so a position changed during the wait is the one used; null skips
        // the seek.
        val position = pendingPosition.value as Long?
        if (position != null) {
            viewModel.player.seekTo(position)
        }
    }
}
