package app.pdfkit.ui

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.documents.DocumentType
import java.util.Locale

/**
 * Type detection for documents: by a file name's extension, by MIME type then name, or for a URI
 * by its MIME type (given, else the resolver's) and its display name.
 */
fun fileTypeFromExtension(name: String): DocumentType {
    val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
    return DocumentType.entries.firstOrNull { extension in it.extensions } ?: DocumentType.UNKNOWN
}

/**
 * The MIME type decides when it names a known type; otherwise the name's extension does.
 */
fun fileTypeFromNameAndMime(name: String, mimeType: String?): DocumentType {
    val mime = mimeType?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT)
    return DocumentType.entries.firstOrNull { mime != null && mime in it.mimeTypes } ?: fileTypeFromExtension(name)
}

fun getFileTypeFromUri(resolver: ContentResolver, uri: Uri, mimeType: String?): DocumentType {
    val name = runCatching {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment.orEmpty()
    val type = fileTypeFromNameAndMime(name, mimeType)
    if (type != DocumentType.UNKNOWN) return type
    return fileTypeFromNameAndMime(name, runCatching { resolver.getType(uri) }.getOrNull())
}
