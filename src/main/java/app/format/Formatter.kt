// A file size as the TV's document screens show it ("12.3 MB"), under the two holder names they call.
package app.format

import app.media.ui.formatFileSize

object Formatter {
    @JvmStatic fun formatSize(bytes: Long): String = formatFileSize(bytes)
}

/** Formatter.formatSize under the name the document rows call. */
object TypeMapper {
    @JvmStatic fun format(bytes: Long): String = Formatter.formatSize(bytes)

    /** The same, under the name the media item's file info (MediaItemContent2) calls. */
    @JvmStatic fun formatSize(bytes: Long): String = Formatter.formatSize(bytes)
}

/** Formatter under the name the transfer groups' summary row calls. */
typealias SizeFormat = Formatter
