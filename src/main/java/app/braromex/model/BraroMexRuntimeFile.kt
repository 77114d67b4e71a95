package app.braromex.model

import app.transfer.TransferStatus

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
) {
  /**
   * A file the receiver accepts from an offer, under the names the receiver uses: the type label
   * as extension and the file it writes to as localPath. The offer carries no checksum, so none
   * is kept.
   */
  constructor(
    id: String,
    name: String,
    extension: String,
    mimeType: String,
    sizeBytes: Long,
    checksum: String,
    localPath: String,
    bytesTransferred: Long,
    status: TransferStatus,
  ) : this(id, name, extension, mimeType, sizeBytes, "", localPath, bytesTransferred, status, "")

  /** Copy after bytes moved, with the progress under the name the updaters use. */
  fun copy(
    transferredBytes: Long,
    name: String = this.name,
    mimeType: String = this.mimeType,
    sourceUri: String = this.sourceUri,
    status: TransferStatus = this.status,
  ): BraroMexRuntimeFile =
    copy(name = name, mimeType = mimeType, sourceUri = sourceUri, bytesTransferred = transferredBytes, status = status)
}
