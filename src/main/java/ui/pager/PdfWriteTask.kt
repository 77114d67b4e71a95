/*
 * Copies the PDF behind the adapter's URI byte for byte into the print destination and reports the
 * outcome to the write callback on the main thread. Because the copy runs inside runCatching, a
 * missing stream, an I/O error and a cancellation all reach the failure branch, where the signal's
 * state picks onWriteCancelled or onWriteFailed.
 */
package ui.pager

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfWriteTask(
    adapter: PdfPrintAdapter,
    destination: ParcelFileDescriptor,
    cancellation: CancellationSignal,
    callback: PrintDocumentAdapter.WriteResultCallback,
) {
    val result =
        runCatching {
            val inputStream =
                adapter.context.contentResolver.openInputStream(adapter.uri)
                    ?: error("PDF is no longer accessible")
            inputStream.use { input ->
                ParcelFileDescriptor.AutoCloseOutputStream(destination).use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        // Cancellation is checked once per buffer, before each read. Throwing here
                        // closes both streams through use and leads to the cancelled callback.
                        if (cancellation.isCanceled) error("cancelled")
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                    }
                }
            }
        }

    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            // The whole file is copied unchanged, so all pages are reported.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    } else {
        val error = result.exceptionOrNull() ?: return
        withContext(Dispatchers.Main) {
            cancellation.setOnCancelListener(null)
            if (cancellation.isCanceled) callback.onWriteCancelled() else callback.onWriteFailed(error.message)
        }
    }
}
