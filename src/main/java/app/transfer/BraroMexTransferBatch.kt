package app.transfer

import app.braromex.model.TransferDirection

/**
 * Equality, hashCode and copy cover all six fields.
 */
data class BraroMexTransferBatch(
    val id: String,
    val peerName: String,
    val direction: TransferDirection,
    val status: TransferStatus,
    val speedBytesPerSecond: Long,
    val files: List<BraroMexTransferFile>
) {
    /** The id the cancel is sent under (the batch's id). */
    val transferId: String get() = id
}
