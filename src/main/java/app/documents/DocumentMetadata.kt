package app.documents

/**
 * canRead defaults to true, but canWrite has no default and must always be given. path is the
 * file's path where the document is a file (null for a provider's document), fileName its name with
 * the extension; isHidden marks a document kept out of the lists.
 */
data class DocumentMetadata(
    val mimeType: String?,
    val extension: String?,
    val sizeBytes: Long,
    val lastModifiedMillis: Long,
    val canRead: Boolean = true,
    val canWrite: Boolean,
    val path: String? = null,
    val fileName: String? = null,
    val isHidden: Boolean = false,
) {
    /** The form a downloaded PDF's metadata is built in (size and time first). */
    constructor(sizeBytes: Long, lastModifiedMillis: Long, mimeType: String?, extension: String?, canWrite: Boolean) :
        this(mimeType, extension, sizeBytes, lastModifiedMillis, canWrite = canWrite)
}
