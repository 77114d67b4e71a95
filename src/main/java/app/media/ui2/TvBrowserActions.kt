package app.media.ui2

import com.example.domain.model.MediaItem

/** What the TV browse screen's items and buttons do: play an item, refresh the phone's library, reset the phone's connection. */
class TvBrowserActions(
    val onPlay: (MediaItem) -> Unit,
    val onRefresh: () -> Unit,
    val onResetConnection: () -> Unit,
)

/** The same actions under the name MediaScreenContent hands them on by. */
typealias BrowseMode = TvBrowserActions
