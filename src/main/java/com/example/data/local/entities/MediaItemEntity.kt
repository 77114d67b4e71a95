package com.example.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `media_items`. type holds the MediaType name; isFavorite is stored as 0 or 1.
 */
@Entity(tableName = "media_items")
data class MediaItemEntity(
    @PrimaryKey val id: String,
    val title: String,
    val artist: String?,
    val duration: Long,
    val size: Long,
    val path: String,
    val mimeType: String,
    val isFavorite: Boolean,
    val type: String,
    val resolution: String?,
    val bitrate: String?,
    val sampleRate: String?,
    val dateModified: Long,
    val dateCreated: Long,
)
