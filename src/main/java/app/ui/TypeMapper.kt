package app.ui

/** Where a saved file lies, as its tile says it: the folder holding it, or the device's storage. */
object TypeMapper {
    fun map(path: String?): String =
        path?.substringBeforeLast('/', "")?.substringAfterLast('/')?.ifBlank { null } ?: "Device storage"
}
