/*
 * Flips shuffle by reading the current preference from state and writing its negation to the
 * settings store.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore

class ToggleVisibilityJob(
    private val player: PlayerSettingsStore,
    private val state: MutableState<AdvancedPlayerPreferences>
) {
    suspend fun run() {
        val next = !state.value.shuffle
        player.setShuffleEnabled(next)
    }
}
