/*
 * Renames one document and reports the result in a toast. A file-scheme URI is renamed directly on
 * disk; any other URI goes through the content provider. All checks and the rename run inside one
 * runCatching, so each failed require or error becomes a failure whose message is shown to the
 * user. On success the repository is refreshed.
 */
package app.ui2

import android.content.ContentValues
import android.content.Context
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.widget.Toast
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import java.io.File

class RenameDocumentCoroutine(private val storage: DocumentActions, private val document: DocumentItem, private val newName: String, private val onRenamed: DocumentRepository, private val appContext: Context) {
  suspend fun invoke(scope: CoroutineScope) {
    val toastContext = appContext
    val context = storage.context
    val sourceUri = document.uri
    val result = runCatching {
      // Rejects blank names and names containing '/' or '\'. The name is trimmed only when
      // applied, so " report " passes and is saved as "report".
      require(!newName.isBlank() && !newName.contains('/') && !newName.contains('\\')) { "Enter a valid file name" }
      require(document.metadata.canWrite) { "This storage provider is read-only and does not support rename" }
      val ok = if (sourceUri.scheme == "file") {
        val source = sourceUri.path?.let(::File) ?: error("The source file no longer exists")
        val target = File(source.parentFile, newName.trim())
        // An existing target is allowed only when it resolves to the source itself, such as
        // renaming a file to its current name.
        require(!target.exists() || target.canonicalPath == source.canonicalPath) { "A file with this name already exists" }
        source.renameTo(target)
      } else {
        // Tries DocumentsContract.renameDocument first and treats an exception or a null result as
        // a failure. It then falls back to writing DISPLAY_NAME and counts success as at least one
        // updated row.
        val renamed = runCatching { DocumentsContract.renameDocument(context.contentResolver, sourceUri, newName.trim()) }.getOrNull()
        renamed != null || runCatching {
          val values = ContentValues().apply { put(OpenableColumns.DISPLAY_NAME, newName.trim()) }
          context.contentResolver.update(sourceUri, values, null, null) > 0
        }.getOrDefault(false)
      }
      // A false from renameTo, or from both provider attempts, becomes the failure message here.
      require(ok) { "This storage provider does not support rename" }
    }
    // On success, refresh(true) runs before the short toast. On failure, a long toast shows the
    // caught message, or a generic one if the exception has none.
    if (result.isSuccess) {
      onRenamed.refresh(true)
      Toast.makeText(toastContext, "Document renamed", Toast.LENGTH_SHORT).show()
    } else {
      Toast.makeText(appContext, result.exceptionOrNull()?.message ?: "This document could not be renamed", Toast.LENGTH_LONG).show()
    }
  }
}
