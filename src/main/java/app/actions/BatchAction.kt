package app.actions

import android.content.Context
import app.share.actions.ButtonState
import app.transfer.BatchActionHandler
import app.transfer.BraroMexTransferBatch

/**
 * A batch row's Pause/Resume (kind 11, the one the share lists build): a paused batch resumes,
 * any other gets a pause request, sent to the share service for [session].
 */
class BatchAction(
    private val batch: BraroMexTransferBatch,
    private val context: Context,
    private val session: ButtonState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = BatchActionHandler(context, session, 0).invoke(batch)
}
