/*
 * Sends the "resume" action for one transfer and then restarts it through the service; the restart
 * runs only after the action call has returned without throwing.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope

class ResumeTransferCoroutine2(
    private val session: LocalSession,
    private val service: MobileShareTransferService,
    private val transferId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        MobileShareTransferService.sendAction(service, session, transferId, "resume")
        MobileShareTransferService.restartTransfer(service, session, transferId)
    }
}
