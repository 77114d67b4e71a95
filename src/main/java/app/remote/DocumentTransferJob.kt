/*
 * Fetches a document through the view model's media source and publishes it through
 * DocumentTransferState. execute marks a transfer as started, looks the document up with
 * DocumentLookup, then starts a session whose progress goes to PlaybackCallback.PROGRESS_UPDATE. A
 * successful session's uri is opened through the document database, and a non-null result replaces
 * the transfer state. A failed lookup and a failed session both show a message and set an error
 * state.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.documents.DocumentSupport
import app.documents.DocumentTransferState
import app.documents.TransferState
import app.dlna.DocumentLookup

internal class DocumentTransferJob(
    private val mimeType: String,
    private val documentId: String,
    private val viewModel: CastViewModel,
) {
    suspend fun execute() {
        DocumentTransferState.startTransfer("Preparing document")
        val source = viewModel.mediaSource
        val document =
            CoroutineLauncher.withContext(
                DispatcherHolder.io,
                DocumentLookup(
                    host = viewModel.currentMediaTitle.value,
                    token = mimeType,
                    documentId = documentId,
                    clients = source,
                ),
            )
        // A null lookup ends the job here, so no session is started.
        if (document == null) {
            val msg = "Document is no longer available on the phone"
            viewModel.showMessage(msg)
            DocumentTransferState.setError(msg)
            return
        }
        // Restarting with the document's name matters because PROGRESS_UPDATE copies the current
        // title into each progress update it writes.
        DocumentTransferState.startTransfer(document.name)
        val context = viewModel.requireApplication()
        source
            .startSession(
                context = context,
                deviceName = viewModel.currentMediaTitle.value,
                port = 9020,
                contentType = mimeType,
                remoteDocument = document,
                onProgress = PlaybackCallback.PROGRESS_UPDATE,
            ).onSuccess { uri ->
                val opened =
                    DocumentSupport.instance.getDatabase(
                        context = context,
                    ).performOpenedUri(uri)
                // A null from performOpenedUri leaves the transfer state at its last progress
                // update rather than resetting it.
                opened?.let {
                    // A fresh TransferState clears the progress before the opened document is
                    // published.
                    DocumentTransferState.transferFlow.value = TransferState()
                    DocumentTransferState.documentFlow.value = it
                }
            }.onFailure { error ->
                val msg = error.message ?: "Document transfer failed"
                viewModel.showMessage(msg)
                DocumentTransferState.setError(msg)
            }
    }
}
