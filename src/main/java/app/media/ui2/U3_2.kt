/*
 * Suspending block with a coroutine-body signature that writes its stored RepeatMode through
 * PlayerSettingsStore.setRepeatMode when run.
 */
package app.media.ui2

import app.player.PlayerSettingsStore
import app.player.RepeatMode
import kotlinx.coroutines.CoroutineScope

private class DataSyncCoroutine(
    private val settingsStore: PlayerSettingsStore,
    private val mode: RepeatMode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsStore.setRepeatMode(mode)
    }
}
