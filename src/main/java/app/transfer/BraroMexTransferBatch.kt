package app.transfer

/**
 * Equality, hashCode and copy cover all six fields.
 */
internal data class BraroMexTransferBatch(
    val id: String,
    val peerName: String,
    val direction: TransferDirection,
    val status: TransferStatus,
    val speedBytesPerSecond: Long,
    val files: List<Any>
)
