package screens

import app.transfer.TransferStatus

/**
 * The when-mapping table Kotlin builds for a `when` over TransferStatus with the branches COMPLETED,
 * FAILED, CANCELLED: indexed by ordinal, it gives the branch number (1, 2, 3), 0 for the rest.
 */
object StatusMappings {
    @JvmField
    val statusIndex: IntArray = IntArray(TransferStatus.entries.size).also { table ->
        table[TransferStatus.COMPLETED.ordinal] = 1
        table[TransferStatus.FAILED.ordinal] = 2
        table[TransferStatus.CANCELLED.ordinal] = 3
    }
}
