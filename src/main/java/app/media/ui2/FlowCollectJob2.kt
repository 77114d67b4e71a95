/*
 * Writes the given aspect ratio to the player settings store when run.
 */
package app.media.ui2

import app.player.AspectRatio
import app.player.PlayerSettingsStore

class FlowCollectJob2(private val flow: PlayerSettingsStore, private val collector: AspectRatio) {
    suspend fun run() {
        flow.setAspectRatio(collector)
    }
}
