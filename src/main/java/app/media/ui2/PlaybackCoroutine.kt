/*
 * Passes the given minute count straight to the settings store's sleep-timer setter.
 */
package app.media.ui2

import app.player.PlayerSettingsStore

internal suspend fun PlaybackCoroutine(
    manager: PlayerSettingsStore,
    minutes: Int,
) {
    manager.setSleepTimerMinutes(minutes)
}
