/*
 * Stores the given minutes as the player's sleep-timer setting.
 */
package app.remote

import app.player.PlayerSettingsStore

internal suspend fun MediaViewModel.fetchCastState(minutes: Int) {
    PlayerSettingsStore(requireApplication()).setSleepTimerMinutes(minutes)
}
