package app.history

/** What ContentSlot's slot 2 shows a Start or Stop button for: whether it is streaming now. */
interface HistoryEntry {
    val isStreaming: Boolean
}
