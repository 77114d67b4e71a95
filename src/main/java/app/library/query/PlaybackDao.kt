/*
 * Reads and writes playlists and their items through Room. Each write is a suspend call that
 * CoroutinesRoom.execute runs as a transaction. getPlaylists returns a Flow that runs its query
 * again whenever the playlists table changes. Inserts go through BackgroundTask with kind 7 for a
 * playlist and 8 for an item. The deletes bind their arguments and run between beginTransaction
 * and endTransaction.
 */
package app.library.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import com.example.data.local.entities.PlaylistEntity
import com.example.data.local.entities.PlaylistItemEntity
import dao.InsertAdapter
import dao.StatementAdapter
import java.util.concurrent.Callable
import app.worker.BackgroundTask

/**
 * Playlists and their items. historyAdapter inserts playlists and subtitleAdapter their items,
 * under the names the Java callers use.
 */
class PlaybackDao(@JvmField val db: RoomDatabase) {
    /**
     * These adapters and statements are built once from db, so every call shares them, and each
     * acquire must be paired with a release.
     */
    @JvmField val historyAdapter = InsertAdapter(db, 2)
    @JvmField val subtitleAdapter = InsertAdapter(db, 3)
    @JvmField val deleteStatement = StatementAdapter(db, 4)
    @JvmField val removeItemStatement = StatementAdapter(db, 5)

    /** Returns the new playlist's id. */
    suspend fun insertPlaylist(playlist: PlaylistEntity): Long =
        CoroutinesRoom.execute(db, true, BackgroundTask(playlist, 7, this)) as Long

    suspend fun insertItem(item: PlaylistItemEntity) {
        CoroutinesRoom.execute(db, true, BackgroundTask(item, 8, this))
    }

    /** The playlist's items go with it (ON DELETE CASCADE). */
    suspend fun deletePlaylist(id: Int) {
        CoroutinesRoom.execute(db, true, Callable {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back to deleteStatement even when the delete throws.
            val statement = deleteStatement.acquire()
            statement.bindLong(1, id.toLong())
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteStatement.release(statement)
            }
        })
    }

    /** Deletes the playlists named [name]; their items go with them. */
    suspend fun deleteByName(name: String) {
        CoroutinesRoom.execute(db, true, Callable {
            db.runInTransaction(Callable {
                // This delete compiles a new statement on each call and closes it through use, and
                // runInTransaction supplies the begin, commit and end.
                db.compileStatement("DELETE FROM playlists WHERE name = ?").use { statement ->
                    statement.bindString(1, name)
                    statement.executeUpdateDelete()
                }
            })
        })
    }

    /** Every playlist, newest first; emits again whenever `playlists` changes. */
    fun getPlaylists(): Flow<List<PlaylistEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY createdAt DESC", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("playlists"), Callable {
            query(db, query, false, null).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val name = cursor.getColumnIndexOrThrow("name")
                val createdAt = cursor.getColumnIndexOrThrow("createdAt")
                // Each element first moves the cursor one row forward, so element i is row i. For
                // example, three rows give a list of three, newest first, and no rows give an
                // empty list.
                List(cursor.count) {
                    cursor.moveToNext()
                    PlaylistEntity(cursor.getInt(id), cursor.getString(name), cursor.getLong(createdAt))
                }
            }
        })
    }

    suspend fun removeItem(playlistId: Int, mediaItemId: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = removeItemStatement.acquire()
            // Parameter 1 is the playlist id and parameter 2 the media item id, the same order
            // that PlaybackEntryCallable binds them.
            statement.bindLong(1, playlistId.toLong())
            statement.bindString(2, mediaItemId)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                removeItemStatement.release(statement)
            }
        })
    }
}
