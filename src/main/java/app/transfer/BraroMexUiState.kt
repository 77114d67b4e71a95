/*
 * Holds the transfer screen's state as one immutable value. Callers replace it through copy, and
 * withActiveTransfers builds the state used once a session ends.
 */
package app.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexTransferBatch as TransferBatch

data class BraroMexUiState(
    val session: LocalSession? = null,
    val peerName: String = "Paired phone",
    val connection: ConnectionState = ConnectionState.IDLE,
    val transfers: List<TransferBatch> = emptyList(),
) {
    // Drops the session and keeps only unfinished transfers; with none left the state goes idle.
    fun withActiveTransfers(): BraroMexUiState {
        // Every status except COMPLETED and CANCELLED stays. For example, [COMPLETED, CANCELLED]
        // empties the list, while [COMPLETED, X] keeps just X.
        val active = transfers.filterNot { it.status == TransferStatus.COMPLETED || it.status == TransferStatus.CANCELLED }
        val remaining = toArrayList(active)
        if (remaining.isEmpty()) {
            return copy(
                session = null,
                peerName = "Paired phone",
                connection = ConnectionState.IDLE,
                transfers = emptyList(),
            )
        }
        // With transfers still pending, connection becomes LOST instead of IDLE, and peerName
        // returns to its default in both branches.
        return copy(
            session = null,
            peerName = "Paired phone",
            connection = ConnectionState.LOST,
            transfers = remaining,
        )
    }
}
