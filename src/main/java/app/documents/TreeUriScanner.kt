/*
 * Walks a user-granted document tree breadth-first through DocumentsContract, querying each
 * directory's children and mapping usable files to DocumentItems. Directory ids go into a queue,
 * and a seen set ensures each id is queried only once, even if a provider lists it twice. A failed
 * child query skips only that directory, while cancellation aborts the whole walk. Results are
 * keyed by item id in discovery order.
 */
package app.documents

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import app.pdfkit.ui.fileTypeFromNameAndMime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class TreeUriScanner(
    private val treeUri: Uri,
    private val progress: PageCountUpdate,
    private val mapper: DocumentMapper,
) {
    suspend fun scan(scope: CoroutineScope): List<DocumentItem> {
        // A URI without a tree document id gives an empty list without any progress call.
        val rootId = runCatching { DocumentsContract.getTreeDocumentId(treeUri) }.getOrNull() ?: return emptyList()
        val queue = ArrayDeque<String>()
        queue.addLast(rootId)

        val seen = HashSet<String>()

        val docs = linkedMapOf<String, DocumentItem>()

        while (queue.isNotEmpty()) {
            scope.coroutineContext.ensureActive()

            val parent = queue.removeFirst()
            // add returns false for an id already processed, so repeats are skipped.
            if (!seen.add(parent)) continue

            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parent)
            runCatching {
                mapper.getResolver().query(
                    childrenUri,
                    DocumentMapper.documentColumns,
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    val idIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                    val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    val mimeIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)
                    val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                    val modifiedIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                    val flagsIndex = cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_FLAGS)

                    while (cursor.moveToNext()) {
                        scope.coroutineContext.ensureActive()

                        // Rows without a document id are skipped entirely, including directories.
                        val documentId = cursor.getString(idIndex) ?: continue
                        val mimeType = cursor.getString(mimeIndex)
                        // Directories are queued before any type or size filtering, so their
                        // contents are still scanned.
                        if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {
                            queue.addLast(documentId)
                            continue
                        }

                        val name = cursor.getString(nameIndex) ?: ""
                        val fileType = fileTypeFromNameAndMime(
                            name = name,
                            mimeType = mimeType,
                        )
                        if (fileType == DocumentType.UNKNOWN || fileType in DocumentMapper.imageMimeTypes) continue

                        // A negative size becomes 0, and zero-sized files are dropped.
                        val size = cursor.getLong(sizeIndex).takeIf { it >= 0 } ?: 0L
                        if (size == 0L) continue

                        // The document URI is built from the tree URI and the child id, and a
                        // negative last-modified value is stored as 0. Writable is true if any of
                        // the write, delete or rename flags is set; for example, a document that
                        // only supports delete still counts as writable.
                        val uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                        val flags = cursor.getInt(flagsIndex)
                        val item = mapper.toDocument(
                            uri = uri,
                            name = name,
                            mimeType = mimeType,
                            sizeBytes = size,
                            lastModified = cursor.getLong(modifiedIndex).takeIf { it >= 0 } ?: 0L,
                            source = DocumentSource.USER_SELECTED,
                            fileType = fileType,
                            writable = (flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0 ||
                                    (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0 ||
                                    (flags and DocumentsContract.Document.FLAG_SUPPORTS_RENAME) != 0,
                        )

                        docs[item.id] = item
                        // Progress is reported when the count reaches a multiple of 25.
                        if (docs.size % 25 == 0) progress.invoke(docs.size)
                    }
                }
            }.onFailure { if (it is CancellationException) throw it }
        }

        progress.invoke(docs.size)
        return docs.values.toList()
    }
}
