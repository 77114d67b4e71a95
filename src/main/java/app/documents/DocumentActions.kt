/*
 * Shares and deletes documents whose URI is either a plain file URI or a content URI. A file URI
 * is turned into a FileProvider content URI before it leaves the app, so the receiving app gets a
 * content URI with a read grant. delete reports failure as false instead of throwing, and share
 * wraps every failure in a Result.
 */
package app.documents

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import java.io.File

class DocumentActions(val context: Context) {
    /**
     * A file URI with no path fails checkNotNull with IllegalStateException. Any other scheme is
     * returned unchanged.
     */
    fun getShareUri(document: DocumentItem): Uri = if (document.uri.scheme == ContentResolver.SCHEME_FILE) {
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(checkNotNull(document.uri.path) { "File is no longer available" }))
    } else document.uri

    fun delete(document: DocumentItem): Boolean = runCatching {
        val uri = document.uri
        val deleted = if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // A null path yields false, because null == true is false.
            uri.path?.let { File(it).delete() } == true
        } else {
            // A provider that throws, for example because it does not support deletion, counts as
            // not deleted, and the fallback below is tried.
            val deletedRoot = runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }.getOrDefault(false)
            // Fall back to a plain content resolver delete when the document provider refuses
            if (deletedRoot) true else runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrDefault(false)
        }
        deleted
    }.getOrDefault(false)

    fun share(document: DocumentItem): Result<Unit> = runCatching {
        // Only file URIs are checked for an existing regular file. Content URIs pass without a
        // check.
        require(document.uri.scheme != ContentResolver.SCHEME_FILE || document.uri.path?.let { File(it).isFile } == true) { "The source file no longer exists" }
        val uri = getShareUri(document)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = document.metadata.mimeType ?: "application/octet-stream"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read-grant flag also covers URIs placed in ClipData, so this line carries the
            // grant to the receiver.
            clipData = ClipData.newUri(context.contentResolver, document.displayName, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // NEW_TASK is needed because context need not be an Activity.
        val chooser = Intent.createChooser(intent, "Share ${document.displayName}").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(chooser)
    }

    /** Shares the document (ActionDispatchLambda, the share buttons' action). */
    fun dispatch(document: DocumentItem) {
        // The Result is discarded, so a failed share is silent here.
        share(document)
    }
}
