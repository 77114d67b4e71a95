package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The shared update and delete statements of all DAOs; kind picks the statement. VyoraDatabase_Impl
 * also builds kinds 2, 8 and 9, which no query uses, so they have no statement.
 */
class StatementAdapter(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM media_items WHERE id = ?"
        1 -> "UPDATE media_items SET isFavorite = ? WHERE id = ?"
        3 -> "DELETE FROM paired_devices WHERE ipAddress = ?"
        4 -> "DELETE FROM playlists WHERE id = ?"
        5 -> "DELETE FROM playlist_items WHERE playlistId = ? AND mediaItemId = ?"
        7 -> "DELETE FROM watch_history WHERE mediaItemId = ?"
        else -> throw IllegalStateException("No statement of kind $kind")
    }
}
