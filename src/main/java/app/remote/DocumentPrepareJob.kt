package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.dlna.ControlRequestSender

internal class DocumentPrepareJob(
    private val viewModel: CastViewModel,
    private val uri: String,
    private val displayName: String,
    private val mimeType: String,
    private val documentId: String,
) {
    /**
     * Runs ControlRequestSender on the io dispatcher and suspends until it finishes; any result is
     * discarded.
     */
    suspend fun execute() {
        CoroutineLauncher.withContext(
            DispatcherHolder.io,
            ControlRequestSender(
                displayName,
                mimeType,
                documentId,
                uri,
                viewModel.mediaSource,
            ),
        )
    }
}
