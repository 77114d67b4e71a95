/*
 * Counts down a sleep timer, publishing the remaining milliseconds to sleepTimerRemainingMs, then
 * pauses the player and clears the saved timer minutes.
 */
package app.remote

import app.settings.SleepTimerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun MediaViewModel.runSleepTimer(scope: CoroutineScope, minutes: Int) {
    // The Long literal makes the product a Long, so large minute values don't overflow Int.
    val endTime = System.currentTimeMillis() + minutes * 60_000L

    // Publish the remaining time about once a second until it runs out
    while (scope.isActive) {
        val remaining = (endTime - System.currentTimeMillis()).coerceAtLeast(0L)
        sleepTimerRemainingMs.value = remaining
        if (remaining == 0L) break
        delay(remaining.coerceAtMost(1000L))
    }

    player.pause()
    sleepTimerRemainingMs.value = 0L
    SleepTimerSettings(appContext()).setSleepTimerMinutes(0)
}
