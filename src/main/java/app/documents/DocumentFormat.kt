package app.documents

/** The formats the viewer can show. */
enum class DocumentFormat {
    PDF,
}

/** Whether the viewer can show a document: in which format, or why not. */
sealed interface FormatSupport

data class Supported(val format: DocumentFormat) : FormatSupport

data class Unsupported(val reason: String) : FormatSupport
