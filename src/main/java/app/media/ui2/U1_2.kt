/*
 * Checks tvState every 100 ms while pendingPlayback still holds the pair it started with. It
 * clears that pair when the TV reports an active document that matches by id or by title, or when
 * the TV reports an error, which is also shown as a toast. If neither happens within the time
 * limit, it clears the pair when the deadline passes. If other code replaces pendingPlayback
 * meanwhile, the loop ends and leaves the new value alone.
 */
package app.media.ui2

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.remote.TvPlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits up to 8 seconds for the TV to confirm the pending playback or report an error.
private class ConnectionWatcher(
    private val pendingPlayback: MutableState<Pair<String, String>?>,
    private val tvState: MutableState<TvPlaybackState>,
    private val appContext: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = pendingPlayback.value ?: return
        // The first value of the pair is compared with documentId and the second is searched for
        // inside documentTitle.
        val token = pending.first to pending.second
        val deadline = SystemClock.elapsedRealtime() + 8_000L
        // The comparison is structural Pair equality, so a new pair with the same two strings
        // keeps this loop running.
        while (pendingPlayback.value == pending && SystemClock.elapsedRealtime() < deadline) {
            val state = tvState.value
            if (state.documentActive && (
                    state.documentId == token.first ||
                    state.documentTitle.contains(token.second)
                )
            ) {
                pendingPlayback.value = null
                return
            }
            // A null or blank error is ignored; any other error ends the wait before the deadline.
            if (!state.error.isNullOrBlank()) {
                pendingPlayback.value = null
                app.compose.util.CoroutineUtils.showToast(appContext, state.error)
                return
            }
            delay(100L)
        }
        // Clears the pair only if it is still the one this run began with, so a newer request set
        // by other code is kept.
        if (pendingPlayback.value == pending) {
            pendingPlayback.value = null
        }
    }
}
