/*
 * Passes the repeat mode given at construction to the store's setRepeatMode.
 */
package app.media.ui2

import app.player.PlayerSettingsStore
import app.player.RepeatMode

class SuspendInvoker(
    private val repository: PlayerSettingsStore,
    private val request: RepeatMode,
) {
    suspend operator fun invoke() {
        repository.setRepeatMode(request)
    }
}
