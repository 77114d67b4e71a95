/*
 * Copies one remote document from the phone's document_stream endpoint onto this device and
 * reports fractional progress through onProgress. transfer checks the size limits and free space,
 * cleans the file name, builds the tokenized URL and then picks a storage path by API level:
 * MediaStore Downloads on Android 10 and above, or the app's external files directory below that.
 * Both paths stream through copy, compare the byte count with expectedLength, and delete their
 * partial output on any failure. download wraps the whole sequence in runCatching, so every error
 * reaches the caller as a failed Result instead of being thrown.
 */
package app.dlna

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.util.regex.Pattern
import okhttp3.Request
import okhttp3.Response

internal class DocumentDownloader(
    private val document: RemoteDocument,
    private val application: Application,
    private val host: String,
    private val port: Int,
    private val token: String,
    private val clients: RemoteIndexClient,
    private val onProgress: (Float) -> Unit
) {

    suspend fun download(): Result<Uri?> = runCatching {
        transfer()
    }

    private fun transfer(): Uri? {
        // Accepts 1 byte up to 500 MiB, so a zero-byte document fails before any request is made.
        require(document.size in MIN_DOCUMENT_BYTES..MAX_DOCUMENT_BYTES) {
            "Document is empty or exceeds the 500 MB TV transfer limit"
        }
        // Requires the document size plus a 16 MiB reserve on the internal files directory.
        // saveToFile repeats the check on its own target directory.
        require(application.filesDir.usableSpace > document.size + STORAGE_RESERVE_BYTES) {
            "Not enough TV storage for this document"
        }

        // Every character other than letters, digits, dot, underscore, space or hyphen becomes an
        // underscore, so "a/b:c.pdf" becomes "a_b_c.pdf". The result is cut to 100 characters, and
        // an empty or all-space name falls back to "document." plus the extension.
        val safeName = Pattern.compile("[^A-Za-z0-9._ -]")
            .matcher(document.name)
            .replaceAll("_")
            .take(MAX_FILE_NAME_LENGTH)
            .ifBlank { "document.${document.extension}" }

        // Encoding keeps an id or token that contains & or = from splitting the query string.
        val encodedId = URLEncoder.encode(document.id, "UTF-8")
        val encodedToken = URLEncoder.encode(token, "UTF-8")
        val url = buildString {
            append("http://")
            append(host)
            append(":")
            append(port)
            append("/document_stream?id=")
            append(encodedId)
            append("&token=")
            append(encodedToken)
        }
        val request = Request.Builder()
            .url(url)
            .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(request, safeName)
        } else {
            saveToFile(request, safeName)
        }
    }

    private fun saveToMediaStore(request: Request, fileName: String): Uri {
        val resolver = application.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                document.mime.ifBlank { "application/pdf" }
            )
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/VyoraConnect")
            // The pending flag keeps the new entry hidden from other apps until it is cleared
            // after a complete copy.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("Unable to create the TV download")

        try {
            clients.mainClient.newCall(request).execute().use { response ->
                val expected = response.expectedLength()
                val body = response.body ?: throw IllegalStateException("The phone returned an empty document")
                val output = resolver.openOutputStream(uri, "w")
                    ?: throw IllegalStateException("Unable to write the TV download")
                // copy closes both the response stream and the output stream.
                val copied = body.byteStream().copy(output, expected)
                // A short body fails here. For example, 1,500,000 of 2,000,000 bytes throws, and
                // the catch block removes the half-written entry.
                require(copied > 0L && copied == expected) { "Document transfer was interrupted" }
            }
            resolver.update(
                uri,
                ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) },
                null,
                null
            )
            onProgress(1f)
            return uri
        } catch (error: Throwable) {
            // A failed delete is ignored so that the original transfer error is the one rethrown.
            runCatching { resolver.delete(uri, null, null) }
            throw error
        }
    }

    private fun saveToFile(request: Request, fileName: String): Uri {
        val directory = File(
            application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "VyoraConnect"
        ).apply { mkdirs() }
        require(directory.usableSpace > document.size + STORAGE_RESERVE_BYTES) {
            "Not enough TV storage for this document"
        }

        // The id hash prefix keeps two documents with the same cleaned name from overwriting each
        // other.
        val target = File(directory, "${document.id.hashCode()}_$fileName")
        // Writing to a .part file and renaming it afterwards means the target name only ever holds
        // a complete copy.
        val partial = File(directory, "${target.name}.part")
        // Clears leftovers from an earlier failed attempt before writing again.
        partial.delete()

        try {
            clients.mainClient.newCall(request).execute().use { response ->
                val expected = response.expectedLength()
                val body = response.body ?: throw IllegalStateException("The phone returned an empty document")
                val copied = body.byteStream().copy(partial.outputStream(), expected)
                require(copied > 0L && copied == expected) { "Document transfer was interrupted" }
            }
        } catch (error: Throwable) {
            partial.delete()
            throw error
        }
        // An existing file for the same id and name is replaced by the new copy.
        if (target.exists()) target.delete()
        require(partial.renameTo(target)) { "Unable to save the transferred document" }
        onProgress(1f)
        return Uri.fromFile(target)
    }

    private fun Response.expectedLength(): Long {
        // A non-2xx response throws IllegalStateException with the HTTP code, for example "(404)".
        check(isSuccessful) { "Document transfer failed ($code)" }
        // When the server reports no length (-1) or zero, the size from the document metadata is
        // used instead.
        val expected = body?.contentLength()?.takeIf { it > 0L } ?: document.size
        // The earlier check covered only the metadata size. This one also bounds the length the
        // server reports.
        require(expected <= MAX_DOCUMENT_BYTES) { "Document exceeds the TV transfer limit" }
        return expected
    }

    private fun InputStream.copy(output: OutputStream, expected: Long): Long {
        var copied = 0L
        output.buffered().use { destination ->
            use { source ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val read = source.read(buffer)
                    if (read < 0) break
                    destination.write(buffer, 0, read)
                    copied += read
                    // Progress is the copied share of the expected length, clamped to 0..1; 4 MiB
                    // of 8 MiB gives 0.5. Raising expected to at least 1 avoids dividing by zero.
                    onProgress((copied.toFloat() / expected.coerceAtLeast(1L)).coerceIn(0f, 1f))
                }
            }
        }
        return copied
    }

    private companion object {
        const val MAX_DOCUMENT_BYTES = 500L * 1024L * 1024L
        const val MIN_DOCUMENT_BYTES = 1L
        const val STORAGE_RESERVE_BYTES = 16L * 1024L * 1024L
        const val MAX_FILE_NAME_LENGTH = 100
    }
}
