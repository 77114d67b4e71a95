/*
 * Pauses or restarts transfers according to a boolean. With false, every transfer in the
 * TRANSFERRING, QUEUED or ACCEPTED state, in either direction, is recorded in pausedTransfers, set
 * to PAUSED and has its connections disconnected. With true, it finds a session, either the one in
 * memory or the one persisted in the session store. It then restarts only the outgoing transfers
 * that are PAUSED, taking each one out of pausedTransfers first.
 */
package app.share.transfer

import app.braromex.model.TransferDirection
import codec.SessionCodec as SessionParser
import app.transfer.TransferStatus
import app.share.store.TransferRepository
import app.share.update.StatusUpdateLambda
import com.example.mobile_share.service.MobileShareTransferService

class TransferPauseController(
    val service: MobileShareTransferService,
) {
    fun applyPaused(active: Boolean) {
        if (!active) {
            val activeTransfers = TransferRepository.getTransfers().filter {
                it.status == TransferStatus.TRANSFERRING || it.status == TransferStatus.QUEUED || it.status == TransferStatus.ACCEPTED
            }
            activeTransfers.forEach { transfer ->
                service.pausedTransfers.add(transfer.id)
                TransferRepository.updateTransfer(
                    transfer.id,
                    StatusUpdateLambda(TransferStatus.PAUSED, 10, service),
                )
                service.transferConnections.remove(transfer.id).orEmpty().forEach { connection ->
                    runCatching { connection.disconnect() }
                }
            }
            return
        }

        // Fall back to the session persisted in the store when none is active in memory.
        val session = service.activeSession ?: run {
            val store = service.sessionStore
            // The read of the persisted session is done while holding the store object's monitor.
            synchronized(store) {
                store.prefs.getString("active_session", null)?.let { SessionParser.parse(it) }
            }
        }
        // With no session at all, nothing is restarted and every paused transfer stays paused.
        if (session == null) return

        val outgoingToStart = TransferRepository.getTransfers()
            .filter { it.direction == TransferDirection.OUTGOING && it.status == TransferStatus.PAUSED }
        outgoingToStart.forEach { transfer ->
            service.pausedTransfers.remove(transfer.id)
            // Each restarted transfer is bound to the chosen session before its sending starts.
            service.transferSessions[transfer.id] = session
            service.startOutgoingTransfer(session, transfer.id)
        }
    }
}
