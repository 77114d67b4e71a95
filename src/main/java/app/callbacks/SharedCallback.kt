// The share screens' selection actions under the name app.callbacks.SharedCallback: the Select Files
// screen's Select all (app.transfer.PlayerScreen's palette) is SelectionUpdater's kind 0.
package app.callbacks

typealias SharedCallback = app.transfer.SelectionUpdater

/**
 * A batch row's Remove from activity, under the name the share lists build it by
 * (`SharedCallback(batch, 13, uiState)`): the batch leaves the share state's list.
 */
@Suppress("UNCHECKED_CAST")
fun SharedCallback(batch: app.transfer.BraroMexTransferBatch, kind: Int, uiState: androidx.compose.runtime.MutableState<*>): () -> Unit = {
    val state = uiState as androidx.compose.runtime.MutableState<app.transfer.BraroMexUiState>
    state.value = state.value.copy(transfers = state.value.transfers.filter { it.id != batch.id })
}
