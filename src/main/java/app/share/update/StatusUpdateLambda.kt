package app.share.update

import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.transfer.TransferStatus
import com.example.mobile_share.service.MobileShareTransferService

/**
 * Puts a transfer and each of its files not yet COMPLETED into [status], with the speed zeroed.
 * [index] is the slot R8 gave this update among the service's lambdas; the callers pass 10.
 */
class StatusUpdateLambda(
    val status: TransferStatus,
    val index: Int,
    val service: MobileShareTransferService,
) : (RuntimeTransfer) -> RuntimeTransfer {
    override fun invoke(current: RuntimeTransfer): RuntimeTransfer =
        current.copy(
            status = status,
            files = current.files.map { file -> if (file.status == TransferStatus.COMPLETED) file else file.copy(status = status) },
            speedBytesPerSecond = 0L,
        )
}
