/*
 * Builds a single DocumentItem for one URI. File-scheme URIs have their metadata read directly
 * from the file system, and all other URIs are queried through the content resolver. Any exception
 * in either path yields null, as do empty, unknown or image-typed documents.
 */
package app.documents

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.pdfkit.ui.fileTypeFromExtension
import app.pdfkit.ui.getFileTypeFromUri
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SingleUriScanner(
    private val uri: Uri,
    private val mapper: DocumentMapper,
    private val source: DocumentSource,
) {
    /**
     * The early returns inside runCatching are non-local, so they leave scan with null directly;
     * thrown errors are turned into null by getOrNull.
     */
    suspend fun scan(scope: CoroutineScope): DocumentItem? = runCatching {
        if (uri.scheme.equals(ContentResolver.SCHEME_FILE)) {
            val uriPath = uri.path
            if (uriPath == null) return null
            val file = File(uriPath)
            if (!file.isFile || file.length() <= 0L) return null
            val fileType = fileTypeFromExtension(file.name)
            if (fileType == DocumentType.UNKNOWN || fileType in DocumentMapper.imageMimeTypes) return null
            mapper.toDocument(
                uri = uri,
                name = file.name,
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()),
                sizeBytes = file.length(),
                lastModified = file.lastModified(),
                source = source,
                fileType = fileType,
                writable = file.canWrite(),
            )
        } else {
            // The last path segment, or the fixed fallback name, is used unless the provider
            // reports a display name.
            var displayName = uri.lastPathSegment ?: "Document"
            var sizeBytes = 0L

            mapper.getResolver().query(
                uri,
                arrayOf(
                    OpenableColumns.DISPLAY_NAME,
                    OpenableColumns.SIZE,
                ),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A column the provider does not return gives index -1 and is skipped, keeping
                    // the default value.
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { index ->
                        cursor.getString(index)?.let { name -> displayName = name }
                    }
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { index ->
                        if (!cursor.isNull(index) && cursor.getLong(index) == 0L) return null
                        sizeBytes = cursor.getLong(index).takeIf { it >= 0L } ?: 0L
                    }
                }
            }

            val mimeType = mapper.getResolver().getType(uri)
            // The type is detected from the resolver-reported MIME type through getFileTypeFromUri
            // before the unknown and image check.
            val fileType = getFileTypeFromUri(mapper.getResolver(), uri, mimeType)
            if (fileType == DocumentType.UNKNOWN || fileType in DocumentMapper.imageMimeTypes) return null

            // This path sets lastModified to 0 and leaves writable null rather than true or false.
            mapper.toDocument(
                uri = uri,
                name = displayName,
                mimeType = mimeType,
                sizeBytes = sizeBytes,
                lastModified = 0L,
                source = source,
                fileType = fileType,
                writable = null,
            )
        }
    }.getOrNull()
}
