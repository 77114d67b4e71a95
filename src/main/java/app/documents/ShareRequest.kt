package app.documents

/** The order a file list is sorted in; its name, lowercased with spaces, labels it. */
enum class ShareRequest {
    DATE_NEWEST,
}
