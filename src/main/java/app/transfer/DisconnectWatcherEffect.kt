/*
 * Connects the repository's persist queue flow to a DisconnectCollector built from the same
 * session, context and three states. Every value the flow emits goes through the collector's match
 * check.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.share.store.TransferRepository
import app.transfer.BraroMexUiState as ConnectionUiState

/** Pauses transfer when phone disconnects. */
internal class DisconnectWatcherEffect(
    private val device: LocalSession?,
    private val context: Context,
    private val transferState: MutableState<ConnectionUiState>,
    private val connectionState: MutableState<List<Any>>,
    private val screenState: MutableState<AdScreen>,
) {
    suspend fun run(scope: CoroutineScope) {
        // collect suspends while the flow is active, so run returns only when the flow completes
        // or the calling coroutine is cancelled.
        TransferRepository.persistQueue.collect(
            DisconnectCollector(device, context, transferState, connectionState, screenState),
        )
    }
}
