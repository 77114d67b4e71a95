package com.example.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.library.query.LibraryDao
import dao.PairedDeviceDao
import app.library.query.PlaybackDao
import dao.WatchHistoryDao
import db.schema.PresetHolder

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

    // The names callers use for the same DAOs.
    fun mediaDao() = mediaItemDao()
    fun historyDao() = watchHistoryDao()
    fun queueDao() = pairedDeviceDao()
    fun favoriteDao() = pairedDeviceDao()

    // Public for the open-helper delegate in db.schema.
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) = super.internalInitInvalidationTracker(db)

    companion object {
        @Volatile
        private var instance: VyoraDatabase? = null

        /** The one database of the app, built on first use with the migrations from schema 1 on. */
        fun getInstance(context: Context): VyoraDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, VyoraDatabase::class.java, "vyora_database")
                .addMigrations(PresetHolder.PRESET_A, PresetHolder.PRESET_B, PresetHolder.PRESET_C)
                .build()
                .also { instance = it }
        }

        fun getDatabase(context: Context) = getInstance(context)

        // The open-helper delegate in db.schema reaches the callbacks and the open database
        // through these; Java finds them as VyoraDatabase_Impl statics.
        @JvmStatic
        fun getCreateCallbacks(database: VyoraDatabase) = database.mCallbacks

        @JvmStatic
        fun getOpenCallbacks(database: VyoraDatabase) = database.mCallbacks

        @JvmStatic
        fun getDropCallbacks(database: VyoraDatabase) = database.mCallbacks

        @JvmStatic
        fun attachDatabase(database: VyoraDatabase, db: SupportSQLiteDatabase) {
            database.mDatabase = db
        }
    }
}
