package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.documents.DocumentSupport

internal class PlaybackSetupJob(
    private val viewModel: CastViewModel,
) {
    /**
     * The scan is allowed to request access when it is not yet granted.
     */
    suspend fun execute() {
        DocumentSupport.instance
            .getDatabase(viewModel.requireApplication())
            .refresh(true)
    }
}
