/*
 * Groups one transfer's files with its peer, direction, overall status, speed and a nullable
 * error.
 */
package app.braromex.model

import app.transfer.TransferStatus

data class BraroMexRuntimeTransfer(
  val id: String,
  val peerName: String,
  val direction: TransferDirection,
  val files: List<BraroMexRuntimeFile>,
  val status: TransferStatus,
  val speedBytesPerSecond: Long,
  val error: String?,
)
