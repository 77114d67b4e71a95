/*
 * Adapts a history click callback into a no-argument function that passes along the stored
 * WatchHistory.
 */
package app.media.ui2

import com.example.domain.model.WatchHistory

class HistoryClickAction(
    val onHistoryClick: (WatchHistory) -> Unit,
    val history: WatchHistory,
    val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        onHistoryClick(history)
    }
}
