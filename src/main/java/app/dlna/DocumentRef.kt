package app.dlna

/**
 * A document the TV may open, as a document session hands it over: the file it was cached to, or
 * the ticket's download address for a large one.
 */
data class DocumentRef(
    val itemId: String,
    val title: String,
    val kind: String,
    val ticketId: String,
    val expiresAt: Long,
    val contentReference: String,
    val needsAuthentication: Boolean,
    val streamAdaptive: Boolean
)
