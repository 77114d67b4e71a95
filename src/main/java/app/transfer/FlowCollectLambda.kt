package app.transfer

import app.documents.DocumentRepository
import app.events.FlowCollectorLambda
import app.remote.MediaViewModel
import app.share.store.TransferRepository
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects the shared events flow with a collector bound to [navHost] and [viewModel].
 * Collecting a shared flow never completes, so this never returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectEvents(navHost: MediaViewModel, viewModel: DocumentRepository): Nothing {
    (TransferRepository.eventsQueue.flow as SharedFlow<Any?>).collect(FlowCollectorLambda(navHost, 8, viewModel))
}
