/*
 * Builds the Room insert statement for one of five tables and binds an entity's fields to it. The
 * kind given at construction picks both the SQL in createQuery and the field layout in bind, so
 * the two must stay in step column by column. Any kind other than 0 to 3 falls through to
 * watch_history. The entity passed to bind must be of that kind's class, or the cast throws.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.example.data.local.entities.MediaItemEntity
import com.example.data.local.entities.PairedDeviceEntity
import com.example.data.local.entities.PlaylistEntity
import com.example.data.local.entities.PlaylistItemEntity
import com.example.data.local.entities.WatchHistoryEntity

/**
 * The insert statements of all DAOs in one adapter; kind picks the table: 0 media_items,
 * 1 paired_devices, 2 playlists, 3 playlist_items, 4 watch_history. Rows keyed by their own id
 * replace the stored row; playlists and their items take a new id when theirs is 0.
 */
class InsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * OR REPLACE overwrites a row that has the same key. With OR ABORT, nullif(?, 0) turns a bound
     * id of 0 into NULL, so SQLite assigns a new id for that row.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `media_items` (`id`,`title`,`artist`,`duration`,`size`,`path`,`mimeType`,`isFavorite`,`type`,`resolution`,`bitrate`,`sampleRate`,`dateModified`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `paired_devices` (`ipAddress`,`deviceName`,`pairedAt`,`connectionToken`,`isTv`) VALUES (?,?,?,?,?)"
        2 -> "INSERT OR ABORT INTO `playlists` (`id`,`name`,`createdAt`) VALUES (nullif(?, 0),?,?)"
        3 -> "INSERT OR ABORT INTO `playlist_items` (`id`,`playlistId`,`mediaItemId`) VALUES (nullif(?, 0),?,?)"
        else -> "INSERT OR REPLACE INTO `watch_history` (`mediaItemId`,`lastPlayedPosition`,`duration`,`lastPlayedTimestamp`) VALUES (?,?,?,?)"
    }

    /**
     * Placeholders are 1-based and follow the column order of createQuery's list. For example,
     * kind 1 binds ipAddress at 1 through isTv at 5.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val item = entity as MediaItemEntity
                statement.bindString(1, item.id)
                statement.bindString(2, item.title)
                statement.bindStringOrNull(3, item.artist)
                statement.bindLong(4, item.duration)
                statement.bindLong(5, item.size)
                statement.bindString(6, item.path)
                statement.bindString(7, item.mimeType)
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(8, if (item.isFavorite) 1L else 0L)
                statement.bindString(9, item.type)
                statement.bindStringOrNull(10, item.resolution)
                statement.bindStringOrNull(11, item.bitrate)
                statement.bindStringOrNull(12, item.sampleRate)
                statement.bindLong(13, item.dateModified)
                statement.bindLong(14, item.dateCreated)
            }
            1 -> {
                val device = entity as PairedDeviceEntity
                statement.bindString(1, device.ipAddress)
                statement.bindString(2, device.deviceName)
                statement.bindLong(3, device.pairedAt)
                statement.bindString(4, device.connectionToken)
                statement.bindLong(5, if (device.isTv) 1L else 0L)
            }
            2 -> {
                val playlist = entity as PlaylistEntity
                // An id of 0 bound here becomes NULL through nullif in the query, so the playlist
                // gets a new id.
                statement.bindLong(1, playlist.id.toLong())
                statement.bindString(2, playlist.name)
                statement.bindLong(3, playlist.createdAt)
            }
            3 -> {
                val item = entity as PlaylistItemEntity
                statement.bindLong(1, item.id.toLong())
                statement.bindLong(2, item.playlistId.toLong())
                statement.bindString(3, item.mediaItemId)
            }
            else -> {
                // Reached for every kind other than 0 to 3, matching createQuery's watch_history
                // fallback.
                val history = entity as WatchHistoryEntity
                statement.bindString(1, history.mediaItemId)
                statement.bindLong(2, history.lastPlayedPosition)
                statement.bindLong(3, history.duration)
                statement.bindLong(4, history.lastPlayedTimestamp)
            }
        }
    }

    /**
     * bindString takes only non-null text, so a null value goes through bindNull and the column is
     * stored as NULL.
     */
    private fun SupportSQLiteStatement.bindStringOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }
}
