/*
 * Reads and writes watch progress through Room, with the database and statement adapters assigned
 * from outside after construction. getAllWithMedia builds an observable query over watch_history
 * and hands the row work to BackgroundTask. fetchMediaItems fills a map keyed by media item id
 * with the matching media_items rows. insert and deleteById run as suspend write transactions. db
 * must be set before any method runs, and database and deleteAdapter are aliases that read and
 * write db and idStatement.
 */
package dao

import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.library.query.PlaybackPositionWithMedia
import com.example.data.local.entities.MediaItemEntity
import com.example.data.local.entities.WatchHistoryEntity
import kotlinx.coroutines.flow.Flow
import app.worker.BackgroundTask

/**
 * Watch progress per media item. VyoraDatabase_Impl sets the database and the adapters after
 * construction; the Java callers read the delete statement as idStatement.
 */
class WatchHistoryDao {
    /**
     * Every query and write goes through this field; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db: RoomDatabase
    /**
     * Has no backing field of its own, so assigning either name sets the same database.
     */
    var database: RoomDatabase
        get() = db
        set(value) {
            db = value
        }
    lateinit var insertAdapter: InsertAdapter
    lateinit var idStatement: StatementAdapter
    /**
     * Another name for idStatement with no storage of its own, so both names always hold the same
     * adapter.
     */
    var deleteAdapter: StatementAdapter
        get() = idStatement
        set(value) {
            idStatement = value
        }
    lateinit var updateAdapter: StatementAdapter

    /** Most recently played first, each with its media item; emits again when either table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getAllWithMedia(): Flow<List<PlaybackPositionWithMedia>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM watch_history ORDER BY lastPlayedTimestamp DESC", 0)
        // true runs the query inside a transaction, and listing both tables makes a change to
        // either one re-run it.
        return CoroutinesRoom.createFlow(db, true, arrayOf("media_items", "watch_history"), BackgroundTask(statement, 11, this)) as Flow<List<PlaybackPositionWithMedia>>
    }

    /**
     * Fills in the media item for every key of the map that `media_items` holds; the others stay
     * null. More keys than SQLite takes as parameters are fetched in parts.
     */
    fun fetchMediaItems(map: ArrayMap<String, MediaItemEntity?>) {
        // An empty map returns before any SQL is built, so no "IN ()" query is run.
        if (map.isEmpty()) return
        // Room splits an oversized map into batches of at most the limit and calls back into this
        // method for each batch; with a limit of 999, 1500 keys go as 999 and then 501.
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchArrayMap(map, false) { fetchMediaItems(it) }
            return
        }
        val builder = newStringBuilder()
        builder.append("SELECT * FROM media_items WHERE id IN (")
        // Writes one comma-separated "?" per key, so 3 keys give "?,?,?".
        appendPlaceholders(builder, map.size)
        builder.append(")")
        val statement = RoomSQLiteQuery.acquire(builder.toString(), map.size)
        // SQLite parameters are numbered from 1, hence index + 1.
        map.keys.forEachIndexed { index, key -> statement.bindString(index + 1, key) }
        val cursor = query(db, statement, false, null)
        try {
            // Indexes are looked up by name once, before the loop, so row reads do not depend on
            // column order; a missing column throws here.
            val id = getColumnIndexOrThrow(cursor, "id")
            val title = getColumnIndexOrThrow(cursor, "title")
            val artist = getColumnIndexOrThrow(cursor, "artist")
            val duration = getColumnIndexOrThrow(cursor, "duration")
            val size = getColumnIndexOrThrow(cursor, "size")
            val path = getColumnIndexOrThrow(cursor, "path")
            val mimeType = getColumnIndexOrThrow(cursor, "mimeType")
            val isFavorite = getColumnIndexOrThrow(cursor, "isFavorite")
            val type = getColumnIndexOrThrow(cursor, "type")
            val resolution = getColumnIndexOrThrow(cursor, "resolution")
            val bitrate = getColumnIndexOrThrow(cursor, "bitrate")
            val sampleRate = getColumnIndexOrThrow(cursor, "sampleRate")
            val dateModified = getColumnIndexOrThrow(cursor, "dateModified")
            val dateCreated = getColumnIndexOrThrow(cursor, "dateCreated")
            while (cursor.moveToNext()) {
                // Overwrites the value under the row's id; keys with no row keep their existing
                // value.
                map.put(cursor.getString(id), MediaItemEntity(
                    cursor.getString(id),
                    cursor.getString(title),
                    if (cursor.isNull(artist)) null else cursor.getString(artist),
                    cursor.getLong(duration),
                    cursor.getLong(size),
                    cursor.getString(path),
                    cursor.getString(mimeType),
                    cursor.getInt(isFavorite) != 0,
                    cursor.getString(type),
                    if (cursor.isNull(resolution)) null else cursor.getString(resolution),
                    if (cursor.isNull(bitrate)) null else cursor.getString(bitrate),
                    if (cursor.isNull(sampleRate)) null else cursor.getString(sampleRate),
                    cursor.getLong(dateModified),
                    cursor.getLong(dateCreated),
                ))
            }
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the pooled query
            // returned.
            cursor.close()
            statement.release()
        }
    }

    /** Replaces the stored progress of the same media item. */
    suspend fun insert(entry: WatchHistoryEntity) {
        CoroutinesRoom.execute(db, true, BackgroundTask(entry, 9, this))
    }

    suspend fun deleteById(mediaItemId: String) {
        // true runs the delete as a write transaction.
        CoroutinesRoom.execute(db, true, BackgroundTask(mediaItemId, 10, this))
    }
}
