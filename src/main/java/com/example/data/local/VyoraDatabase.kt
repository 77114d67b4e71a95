package com.example.data.local

import androidx.room.RoomDatabase
import app.library.query.LibraryDao
import dao.PairedDeviceDao
import app.library.query.PlaybackDao
import dao.WatchHistoryDao

/**
 * VyoraDatabase class representing the app's Room persistence schema.
 * Tables: media items, playlists, playlist items, watch history and paired devices.
 */
abstract class VyoraDatabase : RoomDatabase() {
    /**
     * Each accessor returns one DAO. VyoraDatabase_Impl builds each one on first use and reuses it
     * after that.
     */
    abstract fun mediaItemDao(): LibraryDao
    abstract fun playlistDao(): PlaybackDao
    abstract fun watchHistoryDao(): WatchHistoryDao
    abstract fun pairedDeviceDao(): PairedDeviceDao
}
