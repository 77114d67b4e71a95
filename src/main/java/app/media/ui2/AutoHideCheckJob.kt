/*
 * Jumps the list back to item 0, but only when the player's selected index is 0 and the list is
 * not already at its top.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListState
import app.remote.MediaViewModel

class AutoHideCheckJob(private val player: MediaViewModel, private val session: LazyListState) {
    suspend fun run() {
        if (player.selectedIndex != 0) return
        if (session.firstVisibleItemIndex != 0) {
            session.scrollToItem(0)
        }
    }
}
