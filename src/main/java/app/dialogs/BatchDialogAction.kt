package app.dialogs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.share.actions.ButtonState
import app.transfer.BatchActionHandler
import app.transfer.BraroMexTransferBatch
import app.transfer.BraroMexUiState

/**
 * A batch row's Cancel (kind 9, as the left-out app.ui.dispatch.DispatchLambda's variant 9 does it):
 * the cancel is sent to the share service for [session], then the batch leaves the share state's list.
 */
class BatchDialogAction(
    private val context: Context,
    private val session: ButtonState,
    private val batch: BraroMexTransferBatch,
    private val uiState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        BatchActionHandler(context, session, 1).invoke(batch)
        val state = uiState as MutableState<BraroMexUiState>
        state.value = state.value.copy(transfers = state.value.transfers.filter { it.id != batch.id })
    }
}
