package com.example.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `playlists`. An id of 0 lets SQLite assign the next one on insert.
 */
@Entity(tableName = "playlists")
data class PlaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val createdAt: Long,
)
