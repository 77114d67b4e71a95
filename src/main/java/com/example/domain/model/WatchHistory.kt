/*
 * Pairs a media item with its saved playback position, duration and last play time.
 */
package com.example.domain.model

data class WatchHistory(
    val mediaItemId: String,
    val lastPlayedPosition: Long,
    val duration: Long,
    val lastPlayedTimestamp: Long,
    val media: MediaItem
)
