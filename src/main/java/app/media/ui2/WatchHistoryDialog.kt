/*
 * Shows the confirmation text for removing a watch history entry, with the wording chosen by
 * variant.
 */
package app.media.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.example.domain.model.WatchHistory

class WatchHistoryDialog(private val watchHistory: WatchHistory, private val variant: Int) {
    @Composable operator fun invoke() {
        // Variant 0 gives the resume-history text. Any other value gives the watch-history text,
        // capped at four lines with an ellipsis.
        when (variant) {
            0 -> Text("${watchHistory.media.title} will be removed from resume history. The file will stay on your phone.")
            else -> Text("${watchHistory.media.title} will be removed from watch history. The original media file will stay available.", overflow = TextOverflow.Ellipsis, maxLines = 4)
        }
    }
}
