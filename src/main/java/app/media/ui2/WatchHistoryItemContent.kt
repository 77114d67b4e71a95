/*
 * Renders the history entry at a given list index, binding the play and remove callbacks to that
 * entry.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.media.ui.WatchHistoryItem
import com.example.domain.model.WatchHistory

class WatchHistoryItemContent(private val items: List<WatchHistory>, private val playerState: Long, private val skipState: Long, private val modifier: n0.f_2, private val onItemPlay: (WatchHistory) -> Unit, private val onItemRemove: (WatchHistory) -> Unit) {
    @Composable
    operator fun invoke(scope: x.a_2, index: Int) {
        // The index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]

        WatchHistoryItem(item, playerState, skipState, modifier, {
            onItemPlay(item)
            Unit
        }, {
            onItemRemove(item)
            Unit
        })
    }
}
