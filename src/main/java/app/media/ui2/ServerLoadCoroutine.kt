/*
 * Suspends to store the captured aspect ratio through settingsStore.setAspectRatio, without using
 * the coroutine scope it receives.
 */
package app.media.ui2

import app.player.AspectRatio
import app.player.PlayerSettingsStore
import kotlinx.coroutines.CoroutineScope

class ServerLoadCoroutine(
    val settingsStore: PlayerSettingsStore,
    val aspectRatio: AspectRatio,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsStore.setAspectRatio(aspectRatio)
    }
}
