/*
 * Starts an Android print job for one document after clearing a shared state value. The job is
 * named after the document's display name and gets its data from a PdfPrintAdapter built from the
 * document's URI. The mode only decides whether a failure is reported.
 */
package app.ui2

import android.content.Context
import android.print.PrintManager
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import ui.pager.PdfPrintAdapter

/**
 * Lambda that clears the given state and starts a print job for a document.
 * mode 0: shows a Toast if printing fails.
 * other modes: failures are ignored.
 */
class PrintJobLauncher(
    private val errorState: MutableState<Any?>,
    private val printManager: PrintManager,
    private val document: DocumentItem,
    private val context: Context,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val context = this.context
                // The state is cleared before the attempt, so it ends up null whether or not
                // printing succeeds.
                errorState.value = null

                val printManager = printManager
                val document = this.document
                val jobName = document.displayName

                // runCatching covers both building the adapter and the print call, so an exception
                // from either is caught rather than thrown.
                val result = runCatching {
                    printManager.print(
                        jobName,
                        PdfPrintAdapter(context, document.uri, jobName),
                        null,
                    )
                }

                if (result.exceptionOrNull() != null) {
                    Toast.makeText(context, "Print service is unavailable", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                errorState.value = null
                val printManager = printManager
                val document = document
                val jobName = document.displayName
                // Same steps as mode 0, but the Result is discarded, so a failure passes silently.
                runCatching {
                    printManager.print(
                        jobName,
                        PdfPrintAdapter(context, document.uri, jobName),
                        null,
                    )
                }
            }
        }
    }
}
