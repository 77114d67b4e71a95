package app.media.ui2

import com.example.domain.model.MediaItem

/** What the TV browse screen's items and buttons do: play an item, refresh the phone's library, reset the phone's connection. */
class TvBrowserActions(
    val onPlay: (MediaItem) -> Unit,
    val onRefresh: () -> Unit,
    val onResetConnection: () -> Unit,
)
