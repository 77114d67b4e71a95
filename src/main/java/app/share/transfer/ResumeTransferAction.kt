/*
 * Sends the "pause" action for one transfer id through the service on behalf of the given session,
 * and suspends until that call returns.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope

class ResumeTransferAction(
    private val session: LocalSession,
    private val service: MobileShareTransferService,
    private val transferId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        MobileShareTransferService.sendAction(service, session, transferId, "pause")
    }

}
