/*
 * Queries the MediaStore files table once for document-like entries, newest first, and maps each
 * usable row to a read-only DocumentItem. Rows are read one by one with cancellation checks and
 * filtered by detected type and size. They are collected in a LinkedHashMap keyed by item id, so
 * the date order survives and repeated ids collapse to one entry. Query failures other than
 * cancellation are swallowed, so the caller gets whatever was collected before the error.
 */
package app.documents

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.pdfkit.ui.fileTypeFromNameAndMime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class MediaStoreScanner(
    private val progress: PageCountUpdate,
    private val mapper: DocumentMapper,
) {
    suspend fun scan(scope: CoroutineScope): List<DocumentItem> {
        // From Android Q the external volume is named through the VOLUME_EXTERNAL constant; older
        // releases take the literal volume name.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Files.getContentUri("external")
        }

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
        )

        // The clause has 19 MIME type placeholders followed by 15 display-name LIKE placeholders.
        // All of them are bound positionally from selectionArgs in that order, so changing either
        // count means changing the argument list to match.
        val selection = buildString {
            append("\n            ${MediaStore.Files.FileColumns.MIME_TYPE} IN (")
            append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?")
            append(")")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n            OR ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?")
            append("\n        ")
        }

        val selectionArgs = DocumentMapper.documentMimeTypes

        // Newest first; the LinkedHashMap below keeps this order in the returned list.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

        val docs = linkedMapOf<String, DocumentItem>()

        runCatching {
            mapper.getResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )?.use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val mimeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val modifiedIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    scope.coroutineContext.ensureActive()

                    // A null display name is treated as empty rather than skipping the row.
                    val name = cursor.getString(nameIndex) ?: ""
                    val mimeType = cursor.getString(mimeIndex)
                    val fileType = fileTypeFromNameAndMime(name, mimeType)
                    if (fileType == DocumentType.UNKNOWN || fileType in DocumentMapper.imageMimeTypes) continue

                    // A negative size is treated as 0, and zero-sized rows are dropped, so only
                    // entries with a positive reported size are kept.
                    val size = cursor.getLong(sizeIndex).takeIf { it >= 0 } ?: 0L
                    if (size == 0L) continue

                    // The content URI is the collection URI with the row id appended.
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get
                    // milliseconds; for example, 1,000 s becomes 1,000,000 ms. Writable is always
                    // false for these entries.
                    val item = mapper.toDocument(
                        uri = Uri.withAppendedPath(collection, cursor.getLong(idIndex).toString()),
                        name = name,
                        mimeType = mimeType,
                        sizeBytes = size,
                        lastModified = cursor.getLong(modifiedIndex) * 1000L,
                        source = DocumentSource.MEDIA_STORE,
                        fileType = fileType,
                        writable = false,
                    )

                    docs[item.id] = item
                    // Reports progress each time the count reaches a multiple of 25.
                    if (docs.size % 25 == 0) progress.invoke(docs.size)
                }
            }
        }.onFailure { if (it is CancellationException) throw it }

        // The final count is always reported, including 0 when the query returned null or failed.
        progress.invoke(docs.size)
        return docs.values.toList()
    }
}
