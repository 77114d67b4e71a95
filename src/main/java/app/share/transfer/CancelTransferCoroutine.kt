/*
 * Sends the pending files for a transfer. Whether sending finishes or throws, it then drops that
 * transfer's job entry and disconnects every connection recorded for it.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexRuntimeFile as RuntimeFile
import com.example.mobile_share.service.MobileShareTransferService

suspend fun cancelTransfer(
    service: MobileShareTransferService,
    sess: LocalSession,
    outTransferId: String,
    pendingFiles: List<RuntimeFile>,
) {
    try {
        MobileShareTransferService.sendFiles(service, sess, outTransferId, pendingFiles)
    } finally {
        service.transferJobs.remove(outTransferId)
        // runCatching keeps one failing disconnect from stopping the rest, or from replacing an
        // exception already thrown by sendFiles.
        service.transferConnections.remove(outTransferId).orEmpty().forEach { connection ->
            runCatching { connection.disconnect() }
        }
    }
}
