package app.editor.history

/**
 * What an undo step records, passed to [EditorHistory.commit].
 */
enum class HistoryEntryKind {
    DOCUMENT_CHANGE
}
