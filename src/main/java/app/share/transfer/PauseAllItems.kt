/*
 * Builds a paused copy of a transfer: files already COMPLETED keep their status, every other file
 * becomes PAUSED, the speed drops to zero and any error is cleared.
 */
package app.share.transfer

import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.transfer.TransferStatus

class PauseAllItems : Function1<RuntimeTransfer, RuntimeTransfer> {
    override fun invoke(current: RuntimeTransfer): RuntimeTransfer {
        val paused = TransferStatus.PAUSED
        return current.copy(
            status = paused,
            files = current.files.map { file ->
                if (file.status == TransferStatus.COMPLETED) file else file.copy(status = paused)
            },
            speedBytesPerSecond = 0L,
            error = null
        )
    }
}
