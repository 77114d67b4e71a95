package app.ui

import android.content.Context
import app.braromex.model.BraroMexLocalSession
import com.example.mobile_share.service.MobileShareTransferService

/** The batch buttons' requests to the mobile-share service (R8 merged them into this helper bin). */
object StringChecks {
    fun resume(source: Context, pairing: BraroMexLocalSession, batchId: String) =
        MobileShareTransferService.resumeTransfer(source, pairing, batchId)

    fun pause(source: Context, pairing: BraroMexLocalSession, batchId: String) =
        MobileShareTransferService.pauseTransfer(source, pairing, batchId)

    /** Sends [cancelName], the service's cancel action, for the batch. */
    fun cancel(source: Context, pairing: BraroMexLocalSession, cancelName: String, batchId: String) =
        MobileShareTransferService.requestAction(source, pairing, cancelName, batchId)
}
