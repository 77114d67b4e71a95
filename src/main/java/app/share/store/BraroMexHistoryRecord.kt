/*
 * One saved history entry: peer, direction, status, byte and file totals, last-update time and the
 * files it covered.
 */
package app.share.store

import app.braromex.model.TransferDirection
import app.transfer.TransferStatus

data class BraroMexHistoryRecord(
    val id: String,
    val peerName: String,
    val direction: TransferDirection,
    val status: TransferStatus,
    val totalBytes: Long,
    val fileCount: Int,
    val updatedAtMillis: Long,
    val files: List<BraroMexHistoryFile>,
)
