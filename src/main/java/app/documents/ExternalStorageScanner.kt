/*
 * Walks the shared external storage root breadth-first on the file system and turns every
 * non-empty, recognised, non-image file into a DocumentItem through the mapper. Subdirectories are
 * queued as they are found, so shallow folders are listed before deeper ones. Results are keyed by
 * canonical path, so a file reached twice yields one entry. The progress callback gets running
 * counts and then the final total.
 */
package app.documents

import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.pdfkit.ui.fileTypeFromExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.Locale

internal class ExternalStorageScanner(
    private val progress: PageCountUpdate,
    private val mapper: DocumentMapper,
) {
    suspend fun scan(scope: CoroutineScope): List<DocumentItem> {
        val root = Environment.getExternalStorageDirectory()
        // A missing or unreadable root gives an empty list and no progress call at all.
        if (!root.exists() || !root.canRead()) return emptyList()

        @Suppress("DEPRECATION")
        val queue = ArrayDeque<File>()
        queue.addLast(root)

        val docs = linkedMapOf<String, DocumentItem>()

        while (queue.isNotEmpty()) {
            scope.coroutineContext.ensureActive()

            val directory = queue.removeFirst()
            // A directory whose listing throws or returns null is skipped instead of failing the
            // whole scan.
            val files = runCatching { directory.listFiles() }.getOrNull() ?: continue

            for (file in files) {
                scope.coroutineContext.ensureActive()

                if (file.isDirectory) {
                    if (file.name.startsWith(".")) continue
                    // The path is made relative, slash-separated and lowercased so the
                    // Android/data and Android/obb checks below match any case or separator. On
                    // failure it becomes an empty string, which matches neither check, so the
                    // folder is queued.
                    val relative = runCatching {
                        file.relativeTo(root)
                            .path
                            .replace(File.separatorChar, '/')
                            .lowercase(Locale.ROOT)
                    }.getOrDefault("")
                    if (relative in listOf("android/data", "android/obb") || relative.startsWith("android/data/") || relative.startsWith("android/obb/")) continue
                    queue.addLast(file)
                    continue
                }

                if (!file.isFile || file.length() <= 0L) continue

                val fileType = fileTypeFromExtension(file.name)
                if (fileType == DocumentType.UNKNOWN || fileType in DocumentMapper.imageMimeTypes) continue

                val key = runCatching { file.canonicalPath }.getOrDefault(file.absolutePath)
                docs[key] = mapper.toDocument(
                    uri = Uri.fromFile(file),
                    name = file.name,
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()),
                    sizeBytes = file.length(),
                    lastModified = file.lastModified(),
                    source = DocumentSource.SHARED_STORAGE,
                    fileType = fileType,
                    writable = file.canWrite(),
                )

                // Fires when the map size reaches a multiple of 25, such as at 25 and 50 entries.
                // A duplicate key replaces the value without growing the size, so the same count
                // can be reported more than once.
                if (docs.size % 25 == 0) progress.invoke(docs.size)
            }
        }

        progress.invoke(docs.size)
        return docs.values.toList()
    }
}
