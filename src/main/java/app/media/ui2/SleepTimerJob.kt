/*
 * Returns at once when the stored sleep timer is 0 minutes or less. Otherwise it waits that long,
 * pauses playback, shows a "Sleep timer ended" overlay built from the passed states and resets the
 * stored minutes to 0.
 */
package app.media.ui2

import android.content.Context
import kotlinx.coroutines.delay
import player.showOverlay
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel

suspend fun SleepTimerJob(timerState: O.a0_2, playerController: MediaViewModel, fileService: PlayerSettingsStore, autoOffState: O.a0_2, sleepState: O.e0_2, volumeState: O.a0_2, stopState: O.a0_2, extraState: O.e0_2, context: Context) {
    val minutes = (timerState.value as AdvancedPlayerPreferences).sleepTimerMinutes
    if (minutes <= 0) {
        return
    }
    // The Long factor keeps the product in Long, so 30 minutes becomes 1,800,000 ms.
    val delayMs = minutes * 60000L
    delay(delayMs)
    playerController.browseState.pause()
    showOverlay(autoOffState, sleepState, volumeState, stopState, extraState, context, "Sleep timer ended")
    fileService.setSleepTimerMinutes(0)
}
