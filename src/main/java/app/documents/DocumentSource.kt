package app.documents

/**
 * Where a document was found: the MediaStore query, the all-files walk of shared storage, the
 * app's own output, a folder or file the user chose, or another app's VIEW/SEND intent.
 */
enum class DocumentSource {
    MEDIA_STORE,
    SHARED_STORAGE,
    APP_STORAGE,
    USER_SELECTED,
    EXTERNAL_INTENT,
}
