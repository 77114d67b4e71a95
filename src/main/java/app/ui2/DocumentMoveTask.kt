/*
 * Copies one document to a destination Uri and, when the pair's Boolean is true, deletes the
 * source after the copy succeeds, then shows a toast with the outcome. A copy that was written is
 * recorded and rescanned even if the delete then fails.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import java.io.File
import java.io.FileInputStream

class DocumentMoveTask(
    private val pair: Pair<DocumentItem, Boolean>,
    private val helper: DocumentActions,
    private val uri: Uri,
    private val repository: DocumentRepository,
    private val context: Context,
) {
    suspend fun run() {
        val (document, move) = pair
        var copied = false
        val success = runCatching {
            // Uris with the file scheme are opened from their path, and other schemes go through
            // the content resolver; a null path or null stream fails at requireNotNull.
            val source = if (document.uri.scheme == "file") document.uri.path?.let { FileInputStream(File(it)) } else helper.context.contentResolver.openInputStream(document.uri)
            requireNotNull(source) { "Unable to read source file" }.use { input ->
                helper.context.contentResolver.openOutputStream(uri, "w")?.use(input::copyTo)
                    ?: error("Unable to create destination file")
            }
            copied = true
            // The block's result is true for a copy and the delete result for a move; any thrown
            // exception becomes false through getOrDefault.
            !move || helper.delete(document)
        }.getOrDefault(false)
        // Runs whenever the copy was written, so the rescan picks up the new file.
        if (copied) {
            repository.recordPickedUri(uri)
            repository.refresh(true)
        }
        if (!success) {
            Toast.makeText(context, if (move) "Unable to move this document" else "Unable to copy this document", Toast.LENGTH_LONG).show()
            return
        }
        Toast.makeText(context, if (move) "Document moved" else "Document copied", Toast.LENGTH_SHORT).show()
    }
}
