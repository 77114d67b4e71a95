/*
 * Concrete Room database behind VyoraDatabase. Each DAO is built lazily on first request and then
 * reused. createOpenHelper wires RoomOpenHelper with SchemaOpenHelperDelegate into the configured
 * SQLite helper factory. The invalidation tracker watches the same five tables that clearAllTables
 * empties. Room calls the open-helper, tracker, converter and migration methods while building the
 * database, before any DAO is used.
 */
package com.example.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.InsertAdapter
import app.library.query.LibraryDao
import dao.PairedDeviceDao
import app.library.query.PlaybackDao
import dao.StatementAdapter
import dao.WatchHistoryDao
import db.schema.SchemaOpenHelperDelegate
import java.util.Collections

class VyoraDatabase_Impl : VyoraDatabase() {
  /**
   * lazy initializes under a lock by default, so concurrent first calls still yield one
   * LibraryDao, with its database and adapters pointing back at this instance.
   */
  private val _mediaItemDao: Lazy<LibraryDao> = lazy(object : Function0<LibraryDao> {
        override fun invoke(): LibraryDao {
          val dao = LibraryDao()
          dao.database = this@VyoraDatabase_Impl
          dao.insertAdapter = InsertAdapter(this@VyoraDatabase_Impl, 0)
          dao.deleteAdapter = StatementAdapter(this@VyoraDatabase_Impl, 0)
          dao.updateAdapter = StatementAdapter(this@VyoraDatabase_Impl, 1)
          StatementAdapter(this@VyoraDatabase_Impl, 2)
          return dao
        }
      })

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The two strings are the identity hash and legacy hash that RoomOpenHelper compares with
    // those recorded in an existing database file.
    val openCallback = RoomOpenHelper(
      config,
      SchemaOpenHelperDelegate(this),
      "2b3d46d7088be1317f96c10cba4f585b",
      "55eb27d3d0c0fc644170beb1cdd98df5"
    )
    val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(openCallback).build()
    // The factory comes from the configuration, so the helper type depends on how the database was
    // built.
    val openHelper = config.sqliteOpenHelperFactory.create(helperConfig)
    return openHelper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // These names must match the schema's tables; writes to any table not listed here notify no
    // observers.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "media_items",
        "playlists", "playlist_items", "watch_history", "paired_devices")
  }

  public override fun clearAllTables() {
    // Room throws here when this runs on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread()
    val writableDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deferring foreign-key checks to commit lets the five deletes run in any order.
      writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE")
      writableDatabase.execSQL("DELETE FROM `media_items`")
      writableDatabase.execSQL("DELETE FROM `playlists`")
      writableDatabase.execSQL("DELETE FROM `playlist_items`")
      writableDatabase.execSQL("DELETE FROM `watch_history`")
      writableDatabase.execSQL("DELETE FROM `paired_devices`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint writes pending pages back to the main
      // file. VACUUM then runs only outside any enclosing transaction, because SQLite refuses it
      // inside one.
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every DAO is listed with an empty list, so none of them needs type converters.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val converters = HashMap<Class<*>, List<Class<*>>>()
    val noConverters: List<Class<*>> = Collections.emptyList()
    converters.put(LibraryDao::class.java, noConverters)
    converters.put(PlaybackDao::class.java, noConverters)
    converters.put(WatchHistoryDao::class.java, noConverters)
    converters.put(PairedDeviceDao::class.java, noConverters)
    return converters
  }

  /**
   * No auto-migrations are declared, so both this set and the list below are empty. Schema changes
   * rely on the manual migrations passed to the builder.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val specs = HashSet<Class<out AutoMigrationSpec>>()
    return specs
  }

  override fun getAutoMigrations(
    autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> = mutableListOf<Migration>()

  public override fun mediaItemDao(): LibraryDao = _mediaItemDao.value

  private val _playlistDao: Lazy<PlaybackDao> = lazy(object : Function0<PlaybackDao> {
        override fun invoke(): PlaybackDao {
          return PlaybackDao(this@VyoraDatabase_Impl)
        }
      })

  public override fun playlistDao(): PlaybackDao = _playlistDao.value

  private val _watchHistoryDao: Lazy<WatchHistoryDao> = lazy(object : Function0<WatchHistoryDao> {
        override fun invoke(): WatchHistoryDao {
          val dao = WatchHistoryDao()
          dao.database = this@VyoraDatabase_Impl
          dao.insertAdapter = InsertAdapter(this@VyoraDatabase_Impl, 4)
          dao.deleteAdapter = StatementAdapter(this@VyoraDatabase_Impl, 7)
          StatementAdapter(this@VyoraDatabase_Impl, 8)
          dao.updateAdapter = StatementAdapter(this@VyoraDatabase_Impl, 9)
          return dao
        }
      })

  public override fun watchHistoryDao(): WatchHistoryDao = _watchHistoryDao.value

  private val _pairedDeviceDao: Lazy<PairedDeviceDao> = lazy(object : Function0<PairedDeviceDao> {
        override fun invoke(): PairedDeviceDao {
          return PairedDeviceDao(this@VyoraDatabase_Impl)
        }
      })

  public override fun pairedDeviceDao(): PairedDeviceDao = _pairedDeviceDao.value
}
