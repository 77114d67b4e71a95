/*
 * Suspending action that saves the given repeat mode through the player settings store when
 * invoked.
 */
package app.media.ui2

import app.player.PlayerSettingsStore
import app.player.RepeatMode

class RepositoryFetchCoroutine(
    private val repository: PlayerSettingsStore,
    private val request: RepeatMode,
) {
    suspend operator fun invoke() {
        repository.setRepeatMode(request)
    }
}
