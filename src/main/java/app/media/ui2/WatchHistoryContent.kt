/*
 * Passes the history item, both Long values, the icon and both callbacks to WatchHistoryItem in
 * constructor order. The invoke call itself takes no arguments.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.example.domain.model.WatchHistory

class WatchHistoryContent(
    private val item: WatchHistory,
    private val serverUrl: Long,
    private val progress: Long,
    private val subtitle: ImageVector,
    private val onMove: () -> Unit,
    private val isDragging: () -> Unit,
    private val cancelAutoHide: Int
) {
    @Composable
    operator fun invoke() {
        WatchHistoryItem(item, serverUrl, progress, subtitle, onMove, isDragging)
    }
}
