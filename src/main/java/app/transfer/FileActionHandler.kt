/*
 * Routes one file action to one of two CountBadge handlers, chosen by a fixed mode. The stored
 * context, view model, coroutine scope and document repository are passed along unchanged. Build
 * it once with its dependencies, then call it like a function for each file.
 */
package app.transfer

import android.content.Context
import app.compose.util.CountBadge
import app.remote.MediaViewModel
import app.share.store.BraroMexHistoryFile as HistoryFile
import kotlinx.coroutines.CoroutineScope
import app.documents.DocumentRepository

class FileActionHandler(
    val context: Context,
    val store: MediaViewModel,
    val callback: CoroutineScope,
    val launcher: DocumentRepository,
    val mode: Int,
) {

    operator fun invoke(file: Any) {
        // Mode 1 selects the history handler; any other value selects the transfer handler.
        when (mode) {
            // file must match mode: HistoryFile for 1, BraroMexTransferFile for any other
            // value; a mismatch throws ClassCastException at the cast.
            1 -> CountBadge.handleHistory(
                context,
                store,
                callback,
                launcher,
                file as HistoryFile
            )
            else -> CountBadge.handleTransfer(
                context,
                store,
                callback,
                launcher,
                file as BraroMexTransferFile
            )
        }
    }

}
