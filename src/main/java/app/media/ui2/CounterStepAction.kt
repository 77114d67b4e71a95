package app.media.ui2

import app.remote.MediaViewModel

class CounterStepAction(
    private val player: MediaViewModel,
    private val serverUrl: Int,
    private val progress: Int
) {
    // Mode 0 steps the selected index down, any other mode steps it up.
    operator fun invoke() {
        // The new index is serverUrl minus or plus one, e.g. 5 gives 4 or 6. Nothing here clamps
        // it.
        if (progress == 0) {
            player.setSelectedIndex(serverUrl - 1)
        } else {
            player.setSelectedIndex(serverUrl + 1)
        }
    }
}
