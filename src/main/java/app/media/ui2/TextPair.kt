package app.media.ui2

/**
 * Supplies two strings, one primary and one secondary, to whoever renders them.
 */
abstract class TextPair {
    abstract val primaryText: String

    open val secondaryText: String get() = primaryText

    /** The entry's key ("pdf_<id>", "media_<id>"): the primary text where the entry names none. */
    open val id: String get() = primaryText

    /** The title the lists sort by: the text that is not the key. */
    val title: String get() = if (id == primaryText) secondaryText else primaryText
}
