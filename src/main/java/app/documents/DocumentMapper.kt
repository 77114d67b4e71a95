package app.documents

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import java.util.Locale

/**
 * Turns what a scanner read about one file into a DocumentItem. The id is the URI string, so
 * the prefs key meta_<hash> follows the document's location.
 */
internal class DocumentMapper(private val context: Context) {
    fun getResolver(): ContentResolver = context.contentResolver

    /**
     * A missing MIME type is taken from the type's table entry; writable null (a provider that
     * does not tell) counts as read-only.
     */
    fun toDocument(
        uri: Uri,
        name: String,
        mimeType: String?,
        sizeBytes: Long,
        lastModified: Long,
        source: DocumentSource,
        fileType: DocumentType,
        writable: Boolean?,
    ): DocumentItem = DocumentItem(
        id = uri.toString(),
        uri = uri,
        displayName = name,
        type = fileType,
        category = fileType.category,
        metadata = DocumentMetadata(
            mimeType = mimeType ?: fileType.mimeTypes.firstOrNull(),
            extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT).ifBlank { null },
            sizeBytes = sizeBytes,
            lastModifiedMillis = lastModified,
            canWrite = writable == true,
            path = uri.path.takeIf { uri.scheme == ContentResolver.SCHEME_FILE },
            fileName = name,
        ),
        source = source,
    )

    companion object {
        val imageMimeTypes: Set<DocumentType> = setOf(DocumentType.JPEG, DocumentType.PNG, DocumentType.WEBP)

        private val documentTypes = DocumentType.entries.filter { it != DocumentType.UNKNOWN && it !in imageMimeTypes }

        /** The MediaStore selection arguments: every document MIME type, then one LIKE pattern per extension. */
        val documentMimeTypes: Array<String> =
            (documentTypes.flatMap { it.mimeTypes } + documentTypes.flatMap { it.extensions }.map { "%.$it" }).toTypedArray()

        val documentColumns: Array<String> = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            OpenableColumns.DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            OpenableColumns.SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_FLAGS,
        )
    }
}
