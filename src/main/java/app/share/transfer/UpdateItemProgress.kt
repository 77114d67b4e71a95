/*
 * Maps one transfer snapshot to the next for a progress tick. The item whose id equals itemName
 * gets its transferred bytes and status updated. The overall status is then recomputed by the
 * service from every file, and the error is cleared. Items with other ids pass through unchanged.
 */
package app.share.transfer

import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.transfer.TransferStatus
import com.example.mobile_share.service.MobileShareTransferService

internal class UpdateItemProgress:(RuntimeTransfer)->RuntimeTransfer {

    private val status: TransferStatus
    private val updatedAt:Long
    private val itemName: String?
    private val transferService:MobileShareTransferService
    private val fileSize:Long

    constructor(transferService:MobileShareTransferService,status: TransferStatus,updatedAt:Long,itemName: String?,fileSize:Long){
        this.transferService = transferService
        this.status = status
        this.updatedAt = updatedAt
        this.itemName = itemName
        this.fileSize = fileSize
    }

    override fun invoke(current: RuntimeTransfer): RuntimeTransfer {

        val nextFiles = current.files.map { item ->

            if(item.id!=itemName){
                item
            }else{
                // Clamped to the item's own size. For example, 7000 reported against sizeBytes
                // 4096 stores 4096. A negative sizeBytes makes coerceIn throw.
                val nextSize = fileSize.coerceIn(0,item.sizeBytes)
                item.copy(transferredBytes = nextSize,status = status)
            }

        }

        // The transfer status comes from all files, so one item's status alone need not become the
        // transfer's status.
        return current.copy(
            files = nextFiles,
            status = transferService.resolveStatus(nextFiles,status),
            speedBytesPerSecond = updatedAt,
            error = null
        )

    }

}
