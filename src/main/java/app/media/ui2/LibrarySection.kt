/*
 * Renders one of three "Continue" rows selected by an integer section. Each row receives the same
 * items, timestamp and shared selection state, but its own title, accent color, icon, and click
 * and setter codes.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.remote.MediaViewModel
import app.media.ui2.WatchHistoryClickHandler
import app.dispatch.StateSetterAction
import app.util.AppIcons
import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory

/**
 * Library section.
 */
@Composable
internal fun LazyItemScope.LibrarySection(section: Int, items: List<WatchHistory>, lastUpdated: Long, viewModel: MediaViewModel, selection: MutableState<Any?>) {
    // Section 0 is video and 1 is music. Any other value, including negatives, falls through to
    // photos.
    when (section) {
        0 -> ContinueSection(
            "Continue Watching",
            items,
            lastUpdated,
            Color(0xFF2563EB),
            videoIcon(),
            WatchHistoryClickHandler(viewModel, 0),
            StateSetterAction(selection, 18)
        )

        1 -> ContinueSection(
            "Continue Music",
            items,
            lastUpdated,
            Color(0xFFDB2777),
            AppIcons.audioIcon(),
            WatchHistoryClickHandler(viewModel, 1),
            StateSetterAction(selection, 19)
        )

        else -> ContinueSection(
            "Continue Photos",
            items,
            lastUpdated,
            Color(0xFF16A34A),
            photoLibraryIcon(),
            WatchHistoryClickHandler(viewModel, 2),
            StateSetterAction(selection, 20)
        )
    }

}
