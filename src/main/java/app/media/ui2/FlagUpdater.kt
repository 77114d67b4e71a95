/*
 * Suspending wrapper that writes the stored flag as the shuffle setting.
 */
package app.media.ui2

import app.player.PlayerSettingsStore

class FlagUpdater(private val store: PlayerSettingsStore, private val force: Boolean) {
    suspend fun update() {
        store.setShuffleEnabled(force)
    }
}
