package app.events

import app.documents.DocumentRepository
import app.remote.MediaViewModel
import app.transfer.ConnectionWarmupRoutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the share service's events (FlowCollectLambda, kind 8): a file an incoming
 * transfer saved refreshes the phone's media and documents (ConnectionWarmupRoutine).
 */
class FlowCollectorLambda(
    private val viewModel: MediaViewModel,
    private val kind: Int,
    private val repository: DocumentRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        coroutineScope { ConnectionWarmupRoutine(viewModel, repository)(this) }
    }
}
