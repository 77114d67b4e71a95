/*
 * Stores media, favourites, playlists, watch progress and pairings through MediaRepositoryImpl and
 * reads each back, using the same singleton database as the app. Tests use id prefixes or
 * before-and-after snapshots, so rows left by other tests do not disturb the assertions. count()
 * checks tables directly with raw SQL where the repository offers no read.
 */
package data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.data.local.VyoraDatabase
import com.example.data.local.entities.PlaylistEntity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library database through the repository, built as MainActivity builds it. The database is
 * the app's singleton, so each test uses its own ids and compares against what it read first.
 */
@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {
    private val database = VyoraDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())
    private val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())

    private fun item(id: String, title: String, type: MediaType) =
        MediaItem(id, title, "Artist", 120_000L, 2_048L, "/storage/emulated/0/Movies/$id", "video/mp4", type = type, resolution = "1920x1080", dateModified = 5L)

    /**
     * Binds args to the ? placeholders and returns the first column of the first row, which is the
     * COUNT(*) result.
     */
    private fun count(sql: String, vararg args: Any): Int =
        database.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun libraryFavouritesPlaylistsHistoryAndPairings() = runBlocking {
        val video = item("job_v_1", "Alpha", MediaType.VIDEO)
        val song = item("job_a_2", "Bravo", MediaType.AUDIO).copy(artist = null, mimeType = "audio/mpeg")
        val photo = item("job_i_3", "Charlie", MediaType.IMAGE).copy(mimeType = "image/jpeg", sampleRate = "44100")
        repository.insertAll(listOf(photo, song, video))
        // The expected order follows the titles Alpha, Bravo, Charlie, not the insertion order.
        // The null artist and the sampleRate must also come back unchanged.
        assertEquals(listOf(video, song, photo), repository.getAllMedia().first().filter { it.id.startsWith("job_") })

        repository.setFavorite(song.id, true)
        assertEquals(listOf(song.copy(isFavorite = true)), repository.favorites().first().filter { it.id.startsWith("job_") })

        // An id of 0 lets the database assign one, and the returned row id is the new playlist's
        // id.
        val playlistId = repository.insertHistory(PlaylistEntity(0, "Road trip", 1_000L)).toInt()
        assertTrue(playlistId > 0)
        repository.addItemToPlaylist(playlistId, video.id)
        repository.addItemToPlaylist(playlistId, song.id)
        assertEquals(2, count("SELECT COUNT(*) FROM playlist_items WHERE playlistId = ?", playlistId))
        repository.deletePlaylist(playlistId)
        assertEquals(0, count("SELECT COUNT(*) FROM playlists WHERE id = ?", playlistId))
        // Deleting the playlist also removes its two item rows, which count() checks directly.
        assertEquals(0, count("SELECT COUNT(*) FROM playlist_items WHERE playlistId = ?", playlistId))

        repository.saveWatchProgress(video.id, 42_000L, 120_000L)
        val history = repository.watchHistory().first().single { it.mediaItemId == video.id }
        assertEquals(42_000L, history.lastPlayedPosition)
        assertEquals(120_000L, history.duration)
        // The history entry carries the full media item it refers to.
        assertEquals(video, history.media)

        val tv = PairedDevice("127.0.0.2", "Living room TV", 2_000L, "token-tv", true)
        val phone = PairedDevice("127.0.0.3", "Phone", 1_000L, "token-phone", false)
        repository.storePairedDevice(tv)
        repository.savePairedDevice(phone)
        // Phone comes before TV because of the third field (1000 before 2000), not the order they
        // were stored in, whichever of the two store calls was used.
        assertEquals(listOf(phone, tv), repository.pairedDevices().first())
        repository.deleteByIp(phone.ipAddress)
        assertEquals(listOf(tv), repository.pairedDevices().first())
    }

    @Test
    fun upsertOfAStoredIdReplacesIt() = runBlocking {
        val first = item("upsert_1", "Old title", MediaType.VIDEO)
        repository.insertAll(listOf(first))
        val before = repository.getAllMedia().first().size
        repository.upsertMediaItems(listOf(first.copy(title = "New title", isFavorite = true)))
        val after = repository.getAllMedia().first()
        // The same id is replaced in place: the count stays the same, and both the title and the
        // favourite flag change.
        assertEquals(before, after.size)
        assertEquals(listOf(first.copy(title = "New title", isFavorite = true)), after.filter { it.id == first.id })
    }

    @Test
    fun deletingAnUnknownIdChangesNothing() = runBlocking {
        repository.insertAll(listOf(item("keep_1", "Kept", MediaType.AUDIO)))
        repository.saveWatchProgress("keep_1", 1_000L, 2_000L)
        val media = repository.getAllMedia().first()
        val history = repository.watchHistory().first()
        repository.deleteRemoteById("missing")
        repository.deleteByIds(listOf("missing", "also_missing"))
        repository.deleteWatchHistory("missing")
        repository.deletePlaylist(999_999)
        // All four deletes name ids that match no row, and both reads must equal the snapshots
        // taken before them.
        assertEquals(media, repository.getAllMedia().first())
        assertEquals(history, repository.watchHistory().first())
    }
}
