/*
 * Maps one transfer snapshot to the next when an item finishes. The item whose id equals itemName
 * takes the saved file's name, file URI, clamped byte count and the given status. The service then
 * recomputes the overall status from all files and clears the error. A COMPLETED result is
 * upserted into the history store as a side effect. With no matching id, files are unchanged, but
 * status, timestamp field and error are still rewritten.
 */
package app.share.transfer

import android.net.Uri
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.transfer.TransferStatus
import com.example.mobile_share.service.MobileShareTransferService
import java.io.File

internal class UpdateItemCompleted:(RuntimeTransfer)->RuntimeTransfer {

    private val status: TransferStatus
    private val updatedAt: Long
    private val itemName: String?
    private val file:File
    private val mimeType: String?
    private val bytesDone: Long
    private val totalBytes: Long
    private val transferService:MobileShareTransferService

    constructor(
        transferService:MobileShareTransferService,
        status: TransferStatus,
        updatedAt:Long,
        itemName: String?,
        file: File,
        mimeType:String?,
        bytesDone:Long,
        totalBytes:Long
    ){
        this.transferService = transferService
        this.status = status
        this.updatedAt = updatedAt
        this.itemName = itemName
        this.file = file
        this.mimeType = mimeType
        this.bytesDone = bytesDone
        this.totalBytes = totalBytes
    }

    override fun invoke(current: RuntimeTransfer): RuntimeTransfer {

        val nextFiles = current.files.map { item ->

            if(item.id!=itemName){
                item
            }else{
                val nextName = file.name
                // A null or blank mimeType keeps the item's existing type.
                val nextMimeType = mimeType?.takeUnless { it.isBlank() } ?: item.mimeType
                // Clamped to 0..totalBytes. For example, 5000 done of 4096 gives 4096, and -1
                // gives 0. A negative totalBytes makes coerceIn throw.
                val nextSizeBytes = bytesDone.coerceIn(0,totalBytes)
                val nextSourceUri = Uri.fromFile(file).toString()

                item.copy(
                    name = nextName,
                    mimeType = nextMimeType,
                    sourceUri = nextSourceUri,
                    transferredBytes = nextSizeBytes,
                    status = status
                )
            }

        }

        val resolvedStatus = transferService.resolveStatus(nextFiles,status)

        val nextTransfer = current.copy(
            files = nextFiles,
            status = resolvedStatus,
            speedBytesPerSecond = updatedAt,
            error = null
        )

        if(resolvedStatus==TransferStatus.COMPLETED){
            // The write happens each time this transform yields COMPLETED, not once per transfer.
            transferService.historyStore.value.upsertRecord(nextTransfer.toHistoryRecord())
        }

        return nextTransfer

    }

}
