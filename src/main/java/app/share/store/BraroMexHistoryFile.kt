/*
 * One file inside a stored history record, with its size, location and transfer status.
 */
package app.share.store

import app.transfer.TransferStatus

data class BraroMexHistoryFile(
    val id: String,
    val name: String,
    val mimeType: String,
    val sizeBytes: Long,
    val uri: String,
    val status: TransferStatus,
)
