/*
 * Closes one transfer's connections through the service, then in every case removes its job entry
 * and disconnects whatever connections the service still held for it.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope

class CloseConnectionsCoroutine(
    private val service: MobileShareTransferService,
    private val session: LocalSession,
    private val transferId: String,
    private val connections: List<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            MobileShareTransferService.closeConnections(service, session, transferId, connections)
        } finally {
            service.sessionJobs.remove(transferId)
            val cancelledThisFile = service.connectionsBySession.remove(transferId).orEmpty()
            // A failing disconnect is swallowed so the remaining connections still close.
            cancelledThisFile.forEach { connection ->
                runCatching { connection.disconnect() }
            }
        }
    }

}
