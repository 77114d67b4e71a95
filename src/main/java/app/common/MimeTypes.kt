package app.common

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * The MIME type for a file by the extension of [name], else of the last segment of [uri];
 * "application/octet-stream" when neither is known.
 */
fun resolveMimeType(uri: String, name: String): String =
    listOf(name, uri.substringBefore('?').substringAfterLast('/'))
        .map { it.substringAfterLast('.', "").lowercase(Locale.ROOT) }
        .firstNotNullOfOrNull { extension ->
            extension.takeIf { it.isNotBlank() }?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        } ?: "application/octet-stream"
