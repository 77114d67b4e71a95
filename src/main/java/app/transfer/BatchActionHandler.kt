/*
 * Turns a batch action code into a transfer control call. An instance is passed around as a
 * function of a batch, and invoking it forwards the context, the local session and the batch id to
 * StringChecks.
 */
package app.transfer

import android.content.Context
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.ui.StringChecks

// Action 0 resumes a paused batch or pauses a running one; any other action cancels it.
class BatchActionHandler(
    val context: Context,
    val connection: LocalSession,
    val action: Int,
) : (BraroMexTransferBatch) -> Unit {
    override fun invoke(batch: BraroMexTransferBatch) {
        when (action) {
            0 -> {
                val batchId = batch.id
                // Only PAUSED leads to a resume; every other status takes the pause branch.
                if (batch.status == TransferStatus.PAUSED) {
                    StringChecks.resume(
                        source = context,
                        pairing = connection,
                        batchId = batchId,
                    )
                } else {
                    StringChecks.pause(
                        source = context,
                        pairing = connection,
                        batchId = batchId,
                    )
                }
            }
            else -> {
                val batchId = batch.id
                // Cancel does not look at the batch status and passes a fixed action name along
                // with the batch id.
                StringChecks.cancel(
                    source = context,
                    pairing = connection,
                    cancelName = "com.example.mobile_share.CANCEL",
                    batchId = batchId,
                )
            }
        }
    }
}
