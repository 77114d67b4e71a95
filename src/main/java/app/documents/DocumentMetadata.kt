package app.documents

/**
 * canRead defaults to true, but canWrite has no default and must always be given.
 */
data class DocumentMetadata(
    val mimeType: String?,
    val extension: String?,
    val sizeBytes: Long,
    val lastModifiedMillis: Long,
    val canRead: Boolean = true,
    val canWrite: Boolean,
)
