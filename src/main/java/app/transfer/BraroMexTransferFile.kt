/*
 * Holds one file's identity, type, size, source, progress and transfer status.
 */
package app.transfer

data class BraroMexTransferFile(
    val id: String,
    val name: String,
    val typeLabel: String,
    val mimeType: String?,
    val sizeBytes: Long,
    val sourceUri: String,
    val bytesTransferred: Long,
    val status: TransferStatus,
)
