/*
 * Holds every argument of ShareContent, including five click callbacks, so it can be passed around
 * as a Composer-and-Int function and run later; the file-wide suppression allows calling
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.transfer.BraroMexTransferBatch as TransferBatch

class ShareContentLambda(
    private val peerName: String,
    private val transfers: List<TransferBatch>,
    private val connection: ConnectionState,
    private val tint: Color,
    private val onSendFiles: () -> Unit,
    private val onSendGallery: () -> Unit,
    private val onSendMedia: () -> Unit,
    private val onOpenUsbTransfers: () -> Unit,
    private val onRetryTransfer: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not read; the stored changedFlags, with bit 0 set, are passed on
        // instead.
        val i = updateChangedFlags(changedFlags or 1)
        ShareContent(
            peerName,
            transfers,
            connection,
            tint,
            onSendFiles,
            onSendGallery,
            onSendMedia,
            onOpenUsbTransfers,
            onRetryTransfer,
            composer,
            i,
        )
    }
}
