package app.braromex.model

import app.braromex.transfer.TransferStatus

/**
 * Starts QUEUED with no bytes moved; destinationUri and error stay empty until set.
 */
data class BraroMexRuntimeFile(
  val id: String,
  val name: String,
  val typeLabel: String,
  val mimeType: String,
  val sizeBytes: Long,
  val sourceUri: String,
  val destinationUri: String = "",
  val bytesTransferred: Long = 0L,
  val status: TransferStatus = TransferStatus.QUEUED,
  val error: String = "",
)
