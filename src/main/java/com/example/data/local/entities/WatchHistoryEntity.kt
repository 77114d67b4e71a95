package com.example.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last playback position of one media item, one row per item.
 */
@Entity(tableName = "watch_history")
data class WatchHistoryEntity(
    @PrimaryKey val mediaItemId: String,
    val lastPlayedPosition: Long,
    val duration: Long,
    val lastPlayedTimestamp: Long,
)
