/*
 * Hands an existing PDF, read from a content URI, to the Android print framework without rendering
 * pages itself. onLayout reports one document-type PrintDocumentInfo named by displayName. onWrite
 * starts a coroutine on the IO dispatcher that passes the adapter, destination, cancellation
 * signal and callback to PdfWriteTask, which copies the bytes and reports back.
 */
package ui.pager

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PdfPrintAdapter(
    val context: Context,
    val uri: Uri,
    val displayName: String,
) : PrintDocumentAdapter() {
    override fun onLayout(
        attributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        // The second argument says whether layout changed. It is true when the attribute objects
        // are unequal, which includes the first call, where the old attributes are null.
        callback.onLayoutFinished(
            PrintDocumentInfo
                .Builder(displayName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build(),
            attributes != newAttributes,
        )
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            PdfWriteTask(
                this@PdfPrintAdapter,
                destination,
                cancellationSignal,
                callback,
            )
        }
    }
}
