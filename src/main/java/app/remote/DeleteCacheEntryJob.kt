/*
 * Runs a playback callable for the given id and entry through Room's coroutine executor, inside a
 * transaction on the playback DAO's database.
 */
package app.remote

import androidx.room.CoroutinesRoom

import app.library.query.PlaybackDao
import app.library.query.PlaybackEntryCallable

import com.example.data.local.VyoraDatabase_Impl

suspend fun deleteCacheEntry(id: Int, entry: String, viewModel: MediaViewModel) {
    val dao = viewModel.playbackRepository.database.playbackDao as PlaybackDao
    CoroutinesRoom.execute(dao.db as VyoraDatabase_Impl, true, PlaybackEntryCallable(dao, id, entry))
}
