package com.example.data.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * One media item in a playlist; deleting the playlist deletes its rows (ON DELETE CASCADE).
 */
@Entity(
    tableName = "playlist_items",
    foreignKeys = [ForeignKey(entity = PlaylistEntity::class, parentColumns = ["id"], childColumns = ["playlistId"], onDelete = ForeignKey.CASCADE)],
)
data class PlaylistItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val playlistId: Int,
    val mediaItemId: String,
)
