/*
 * Returns at once when settings.g() is 0 or less. Otherwise it waits 260 ms and seeks the player
 * to timerState's Long, if that value is non-null.
 */
package app.media.ui2

import O.*
import kotlinx.coroutines.delay
import app.remote.MediaViewModel

suspend fun DelayedStateUpdate(settings: O.e0_2, timerState: O.a0_2, playerController: MediaViewModel) {
    if (settings.g() <= 0) {
        return
    }
    delay(260L)
    val value = timerState.value as Long?
    if (value != null) {
        playerController.browseState.seekTo(value)
    }
}
