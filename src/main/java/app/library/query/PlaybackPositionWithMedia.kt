package app.library.query

import com.example.data.local.entities.MediaItemEntity
import com.example.data.local.entities.WatchHistoryEntity

/**
 * A watch history row with the media item it names; media is null when no such item is stored.
 */
data class PlaybackPositionWithMedia(
    val watchHistory: WatchHistoryEntity,
    val media: MediaItemEntity?,
)
