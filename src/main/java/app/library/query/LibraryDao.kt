package app.library.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.example.data.local.entities.MediaItemEntity
import dao.InsertAdapter
import dao.StatementAdapter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import app.worker.BackgroundTask

/**
 * Queries over `media_items`. VyoraDatabase_Impl sets the database and the adapters after
 * construction; the Java callers read the database as db or __db and the delete statement as
 * idStatement.
 */
class LibraryDao {
    lateinit var db: RoomDatabase
    lateinit var __db: RoomDatabase
    var database: RoomDatabase
        get() = db
        set(value) {
            db = value
            __db = value
        }
    lateinit var insertAdapter: InsertAdapter
    lateinit var idStatement: StatementAdapter
    var deleteAdapter: StatementAdapter
        get() = idStatement
        set(value) {
            idStatement = value
        }
    lateinit var updateAdapter: StatementAdapter

    /** Every item by title; emits again whenever `media_items` changes. */
    fun getAll(): Flow<List<MediaItemEntity>> = trackList("SELECT * FROM media_items ORDER BY title ASC", 0)

    fun getFavorites(): Flow<List<MediaItemEntity>> =
        trackList("SELECT * FROM media_items WHERE isFavorite = 1 ORDER BY title ASC", 1)

    /** The items of a playlist in the order they were added; emits again when either table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getPlaylistItems(playlistId: Int): Flow<List<MediaItemEntity>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT media_items.* FROM playlist_items INNER JOIN media_items ON media_items.id = playlist_items.mediaItemId " +
                "WHERE playlist_items.playlistId = ? ORDER BY playlist_items.id ASC",
            1,
        )
        query.bindLong(1, playlistId.toLong())
        return CoroutinesRoom.createFlow(db, false, arrayOf("playlist_items", "media_items"), TrackListQuery(this, query, 2)) as Flow<List<MediaItemEntity>>
    }

    @Suppress("UNCHECKED_CAST")
    private fun trackList(sql: String, mode: Int): Flow<List<MediaItemEntity>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("media_items"), TrackListQuery(this, RoomSQLiteQuery.acquire(sql, 0), mode)) as Flow<List<MediaItemEntity>>

    /** Stores every item in one transaction, replacing rows with the same id. */
    suspend fun insertAll(items: List<MediaItemEntity>) {
        CoroutinesRoom.execute(db, true, BackgroundTask(ArrayList(items), 2, this))
    }

    suspend fun deleteByIds(ids: List<String>) {
        CoroutinesRoom.execute(db, true, BackgroundTask(ids, 1, this))
    }

    suspend fun deleteById(id: String) {
        CoroutinesRoom.execute(db, true, BackgroundTask(id, 3, this))
    }

    suspend fun setFavorite(id: String, isFavorite: Boolean) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = updateAdapter.acquire()
            statement.bindLong(1, if (isFavorite) 1L else 0L)
            statement.bindString(2, id)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateAdapter.release(statement)
            }
        })
    }
}
