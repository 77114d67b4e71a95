package app.documents

/**
 * Why the last scan of DocumentScanState failed; ProviderMessage carries a provider's own text.
 */
sealed interface DocumentError

object StoragePermissionRequired : DocumentError

object DocumentsUnavailable : DocumentError

object UnsupportedProvider : DocumentError

object DocumentReadFailed : DocumentError
