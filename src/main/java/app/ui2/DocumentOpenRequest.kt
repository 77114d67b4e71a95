package app.ui2

import app.documents.DocumentItem
import app.documents.DocumentTransferState

/**
 * Asks for this document to be opened: it becomes the app-wide document to open, which the
 * documents screen takes into its viewer (SelectedItemSync) and then clears.
 */
fun DocumentItem.documentActionOpenFile() {
    DocumentTransferState.documentFlow.value = this
}

/** Prints [document] (PrintJobLauncher's mode 0: a toast says when printing is unavailable). */
fun android.content.Context.launchPdfDocumentPrintJob(document: DocumentItem, printManager: android.print.PrintManager) =
    PrintJobLauncher(androidx.compose.runtime.mutableStateOf<Any?>(null), printManager, document, this, 0).invoke()
