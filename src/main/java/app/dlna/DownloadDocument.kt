/*
 * Copies a phone document over HTTP into a cache folder and returns its file Uri, with every
 * failure returned as a failed Result by runCatching. Size and free-space checks run first, then
 * cache files older than a day are pruned. The body streams into a .part file while onProgress
 * gets a 0..1 fraction, and only a complete copy is renamed to the final name.
 */
package app.dlna

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.URLEncoder
import okhttp3.Request

internal suspend fun downloadDocument(
    document: DocumentItem,
    context: Context,
    host: String,
    port: Int,
    token: String,
    session: RemoteSource,
    onProgress: (Float) -> Unit
): Result<Uri> = runCatching {
    // 500 MiB, that is 524,288,000 bytes; a size of 0 also fails the range check below.
    val maxBytes = 500L * 1024L * 1024L
    require(document.size in 1..maxBytes) {
        "Document is empty or exceeds the 500 MB TV transfer limit"
    }
    val cacheDir = File(context.cacheDir, "tv_document_viewer").apply { mkdirs() }
    // Requires 16 MiB of headroom beyond the document, so a 10 MiB file needs more than 26 MiB
    // free.
    require(cacheDir.usableSpace > document.size + 16L * 1024L * 1024L) {
        "Not enough TV storage for this document"
    }
    cacheDir.listFiles()?.forEach { file ->
        if (file.isFile && file.lastModified() < System.currentTimeMillis() - 24L * 60L * 60L * 1000L) {
            file.delete()
        }
    }
    val fallbackExtension = document.extension.ifBlank { "pdf" }
    val safeName = document.name.replace(Regex("[^A-Za-z0-9._ -]"), "_")
        .take(100)
        .ifBlank { "document.$fallbackExtension" }
    // The prefix from the id's hash keeps documents with the same cleaned name apart.
    val target = File(cacheDir, "${document.id.hashCode()}_$safeName")
    val temp = File(cacheDir, target.name + ".part")
    temp.delete()
    val url = "http://$host:$port/document_stream" +
        "?id=${URLEncoder.encode(document.id, "UTF-8")}" +
        "&token=${URLEncoder.encode(token, "UTF-8")}"
    val request = Request.Builder().url(url).build()
    // Any failure once the transfer has started removes the partial file.
    try {
        session.mainClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Document open failed (${response.code})" }
            val declared = response.body?.contentLength() ?: -1L
            if (declared > 0L && declared > maxBytes) throw IllegalArgumentException("Document exceeds the TV transfer limit")
            var copied = 0L
            response.body?.byteStream()?.use { input ->
                temp.outputStream().buffered().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        // The server's Content-Length is preferred; when it is unknown (-1), the
                        // size from the listing is the total.
                        val total = if (declared > 0L) declared else document.size
                        onProgress((copied.toFloat() / total.coerceAtLeast(1L)).coerceIn(0f, 1f))
                    }
                }
            } ?: error("The phone returned an empty document")
            // An unequal count, for example 300 of 400 bytes, counts as a cut transfer, and the
            // part file is then removed.
            require(copied > 0L && copied == (if (declared > 0L) declared else document.size)) {
                "Document transfer was interrupted"
            }
            if (target.exists()) target.delete()
            require(temp.renameTo(target)) { "Unable to prepare this document" }
            onProgress(1f)
            Uri.fromFile(target)
        }
    } catch (e: Throwable) {
        temp.delete()
        throw e
    }
}
