package app.dlna

/**
 * One remote document entry, with size and modified kept as raw Long values.
 */
data class RemoteDocument(val id: String, val name: String, val mime: String, val extension: String, val size: Long, val type: String, val category: String, val modified: Long, val isFavorite: Boolean) {
    // The names the document session (RemoteIndexClient.startSession) reads it by; the id is the
    // document's path on the phone.
    val title: String get() = name
    val mimeType: String get() = mime
    val path: String get() = id
    val date: Long get() = modified
    // The names the TV's document entry (TvDocumentEntry) reads.
    val description: String get() = name
    val format: String get() = type
}
