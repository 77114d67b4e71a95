// The history record of a transfer (app.share.transfer.toHistoryRecord) under the name the merged
// lambda calls it by.
package app.util

import app.braromex.model.BraroMexRuntimeTransfer
import app.share.store.BraroMexHistoryRecord
import app.share.transfer.toHistoryRecord

object TransferRecords {
    @JvmStatic fun fromTransfer(transfer: BraroMexRuntimeTransfer): BraroMexHistoryRecord = transfer.toHistoryRecord()
}
