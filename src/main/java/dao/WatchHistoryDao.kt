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
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Watch progress per media item. VyoraDatabase_Impl sets the database and the adapters after
 * construction; the Java callers read the delete statement as idStatement.
 */
class WatchHistoryDao {
    lateinit var db: RoomDatabase
    var database: RoomDatabase
        get() = db
        set(value) {
            db = value
        }
    lateinit var insertAdapter: InsertAdapter
    lateinit var idStatement: StatementAdapter
    var deleteAdapter: StatementAdapter
        get() = idStatement
        set(value) {
            idStatement = value
        }
    lateinit var updateAdapter: StatementAdapter

    /** Most recently played first, each with its media item; emits again when either table changes. */
    fun getAllWithMedia(): Flow<List<PlaybackPositionWithMedia>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM watch_history ORDER BY lastPlayedTimestamp DESC", 0)
        return CoroutinesRoom.createFlow(db, true, arrayOf("media_items", "watch_history"), object : Callable<List<PlaybackPositionWithMedia>> {
            override fun call(): List<PlaybackPositionWithMedia> {
                // The rows and their media are read in one transaction, so both see the same state.
                db.beginTransaction()
                try {
                    val cursor = query(db, statement, true, null)
                    try {
                        val mediaItemId = getColumnIndexOrThrow(cursor, "mediaItemId")
                        val lastPlayedPosition = getColumnIndexOrThrow(cursor, "lastPlayedPosition")
                        val duration = getColumnIndexOrThrow(cursor, "duration")
                        val lastPlayedTimestamp = getColumnIndexOrThrow(cursor, "lastPlayedTimestamp")
                        val mediaItems = ArrayMap<String, MediaItemEntity?>()
                        while (cursor.moveToNext()) {
                            mediaItems.put(cursor.getString(mediaItemId), null)
                        }
                        cursor.moveToPosition(-1)
                        fetchMediaItems(mediaItems)
                        val list = ArrayList<PlaybackPositionWithMedia>(cursor.count)
                        while (cursor.moveToNext()) {
                            val entry = WatchHistoryEntity(cursor.getString(mediaItemId), cursor.getLong(lastPlayedPosition), cursor.getLong(duration), cursor.getLong(lastPlayedTimestamp))
                            list.add(PlaybackPositionWithMedia(entry, mediaItems.get(cursor.getString(mediaItemId))))
                        }
                        db.setTransactionSuccessful()
                        return list
                    } finally {
                        cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }

            protected fun finalize() {
                statement.release()
            }
        })
    }

    /**
     * Fills in the media item for every key of the map that `media_items` holds; the others stay
     * null. More keys than SQLite takes as parameters are fetched in parts.
     */
    fun fetchMediaItems(map: ArrayMap<String, MediaItemEntity?>) {
        if (map.isEmpty()) return
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchArrayMap(map, false) { fetchMediaItems(it) }
            return
        }
        val builder = newStringBuilder()
        builder.append("SELECT * FROM media_items WHERE id IN (")
        appendPlaceholders(builder, map.size)
        builder.append(")")
        val statement = RoomSQLiteQuery.acquire(builder.toString(), map.size)
        map.keys.forEachIndexed { index, key -> statement.bindString(index + 1, key) }
        val cursor = query(db, statement, false, null)
        try {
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
            cursor.close()
            statement.release()
        }
    }

    /** Replaces the stored progress of the same media item. */
    suspend fun insert(entry: WatchHistoryEntity) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertAdapter.insert(entry)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    suspend fun deleteById(mediaItemId: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = idStatement.acquire()
            statement.bindString(1, mediaItemId)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                idStatement.release(statement)
            }
        })
    }
}
