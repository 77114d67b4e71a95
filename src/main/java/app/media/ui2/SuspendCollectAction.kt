/*
 * Suspends while the captured aspect ratio is written to the player settings store, and the scope
 * argument is not used.
 */
package app.media.ui2

import app.player.AspectRatio
import app.player.PlayerSettingsStore

class SuspendCollectAction(
    private val settingsStore: PlayerSettingsStore,
    private val aspectRatio: AspectRatio
) {
    suspend operator fun invoke(scope: N7.C_2) {
        settingsStore.setAspectRatio(aspectRatio)
    }
}
