package app.documents

/**
 * One document coming from the phone to the TV: active while it is prepared or received, its
 * title (the preparing text, then the document name), the received fraction in 0..1 and the
 * failure text. TransferState() is no transfer.
 */
data class TransferState(
    val active: Boolean = false,
    val title: String = "",
    val progress: Float = 0f,
    val error: String? = null,
) {
    // The name the TV's transfer overlay reads the title by.
    val message: String get() = title
}
