package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Background loop that keeps a TV's media library in sync with the
 * currently paired phone while the calling scope is active and
 * auto-connect stays on. It syncs, then waits two minutes after a
 * successful sync or 15 seconds after a failed one. When syncing is no
 * longer possible, it reconnects to the stored address and asks the
 * user to pair again.
 */
internal class TvLibrarySyncJob(
    private val viewModel: MediaViewModel
) {

    suspend fun CoroutineScope.run() {
        // Outside home mode the "Preparing TV library..." status is shown
        // while syncing.
        val forceRefresh = !viewModel.isHomeMode
        // claimSession is called only outside home mode, because && short-circuits. The status is
        // cleared later only if that claim returned true.
        var shouldClearCommandOnStop = forceRefresh && viewModel.claimSession("Preparing TV library...")
        if (forceRefresh) {
            viewModel.setConnectionState(AdScreen.PREPARING, "Preparing TV library...")
        }
        try {
            var needsRepair = false
            while (isActive && viewModel.autoConnectFlow.value) {
                val address = viewModel.currentMediaTitle.value
                if (address.isBlank()) {
                    break
                }
                // Reconnects to the stored address and leaves the loop. The re-pair prompt is
                // shown only after the loop, not for a blank address.
                if (!viewModel.canSync()) {
                    viewModel.connectionManager.connect(address)
                    needsRepair = true
                    break
                }
                val success = viewModel.syncLibrary(!viewModel.isHomeMode)
                // Cleared at most once, after the first successful sync, and only while the
                // claimed text is still shown. A different message set meanwhile is kept.
                if (success && shouldClearCommandOnStop &&
                    viewModel.commandFlow.value == "Preparing TV library..."
                ) {
                    viewModel.commandFlow.value = null
                    shouldClearCommandOnStop = false
                }
                // delay is cancellable, so cancelling the scope ends the wait. The loop condition
                // is checked again after each wait.
                delay(if (success) 120_000L else 15_000L)
            }
            if (needsRepair) {
                viewModel.resetState("Pair again to sync media")
            }
        } finally {
            // However the loop ends, a claimed "Preparing TV library..."
            // status that is still shown gets cleared.
            if (shouldClearCommandOnStop &&
                viewModel.commandFlow.value == "Preparing TV library..."
            ) {
                viewModel.commandFlow.value = null
            }
        }
    }
}
