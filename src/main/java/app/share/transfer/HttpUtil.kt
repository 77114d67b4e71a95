/*
 * Holds small helpers for a hand-written HTTP exchange over raw sockets. readLine pulls one header
 * line from a buffered stream. writeHttpResponse sends a complete close-delimited response and
 * closes the stream behind it. writeTextResponse is the plain-text shortcut for that writer.
 * Beside these sit a set of accepted file extensions and a context extension that starts a
 * foreground service only on non-TV devices.
 */
package app.share.transfer

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import java.io.BufferedInputStream
import java.net.Socket

internal object HttpUtil {

    /**
     * Entries are lowercase with no leading dot. Set.contains is case-sensitive, so callers must
     * normalise to that form before checking.
     */
    val supportedExtensions = setOf(
        "jpg",
        "jpeg",
        "jpe",
        "png",
        "webp",
        "gif",
        "bmp",
        "heic",
        "heif",
        "avif",
        "dng",
        "tif",
        "tiff",
        "svg",

        "mp4",
        "mkv",
        "webm",
        "mov",
        "avi",
        "3gp",
        "3g2",
        "m4v",
        "mpeg", "mpg",
        "ts",
        "m2ts",
        "flv",
        "wmv",

        "mp3",
        "m4a",
        "aac",
        "wav",
        "ogg",
        "oga",
        "opus",
        "flac",
        "amr",
        "awb",
        "wma",
        "mid",
        "midi",

        "pdf",
        "apk",
        "zip", "rar", "7z",
        "epub",
        "txt",
        "csv",
        "json",
        "xml",
        "html",
        "htm",
        "rtf",
        "doc",
        "docx",
        "ppt",
        "pptx",
        "xls",
        "xlsx"
    )


    /**
     * Reads one byte at a time until LF or end of stream, dropping every CR. For example, "Host:
     * x\r\n" yields "Host: x". Each byte becomes one char, so non-ASCII bytes are not decoded as
     * UTF-8. A stream already at its end returns an empty string.
     */
    fun readLine(stream: BufferedInputStream): String {

        val builder = StringBuilder()

        while (true) {

            val next = stream.read()

            if (next == -1 || next == '\n'.code) {
                break
            }

            if (next != '\r'.code) {
                builder.append(next.toChar())
            }

        }

        return builder.toString()
    }

    fun Context.startServiceIfNotTv(intent: Intent) {
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // Any one of three signals marks the device as a TV: UiModeManager, the configuration's
        // uiMode bits, or the leanback feature.
        val isTv = uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                (resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ||
                packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

        // On a TV nothing is started and the caller gets no indication of it.
        if (!isTv) {
            startForegroundService(intent)
        }
    }


    fun writeHttpResponse(
        socket: Socket,
        statusCode: Int,
        body: String,
        contentType: String
    ) {

        // Content-Length must count encoded bytes, not chars. For example, "é" is one char but two
        // UTF-8 bytes.
        val bodyBytes = body.toByteArray(Charsets.UTF_8)
        // Closing a socket's output stream also closes the socket, so after this call the socket
        // cannot be reused.
        socket.getOutputStream().use { output ->

            val header = buildString {
                append("HTTP/1.1 ")
                append(statusCode)
                append(" ")
                append(reasonPhrase(statusCode))
                append("\r\n")
                append("Content-Type: ")
                append(contentType)
                append("\r\n")
                append("Content-Length: ")
                append(bodyBytes.size)
                append("\r\n")
                append("Connection: close")
                append("\r\n\r\n")
            }

            output.write(header.toByteArray(Charsets.UTF_8))
            output.write(bodyBytes)
            output.flush()
        }

    }

    /**
     * Unlisted codes get an empty phrase, so 500 produces the status line "HTTP/1.1 500 " with a
     * trailing space.
     */
    private fun reasonPhrase(statusCode: Int): String = when (statusCode) {
        200 -> "OK"
        400 -> "Bad Request"
        403 -> "Forbidden"
        404 -> "Not Found"
        409 -> "Conflict"
        503 -> "Service Unavailable"
        else -> ""
    }

    fun writeTextResponse(
        socket: Socket,
        statusCode: Int,
        body: String
    ) {
        writeHttpResponse(socket, statusCode, body, "text/plain")
    }

}
