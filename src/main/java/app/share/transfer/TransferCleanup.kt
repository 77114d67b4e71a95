/*
 * Tears down one local session: it detaches the session from the service, passes its id to
 * TransferRepository.setActiveSession, runs the service cleanup, clears notifications and finally
 * lets the service stop if it is idle.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.share.store.TransferRepository
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope

class TransferCleanup(
    private val service: MobileShareTransferService,
    private val session: LocalSession
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sessionId = session.sessionId
        service.detachSession(sessionId)
        TransferRepository.setActiveSession(sessionId)
        MobileShareTransferService.cleanupSession(service, session)
        service.notifier.clear()
        service.stopIfIdle()
    }

}
