/*
 * Seeds rows into HostMediaProvider, registered here under the authority "media", runs the scan
 * either through MediaScannerService's START_SCAN action or directly through LocalMediaScanner,
 * then reads the resulting MediaItem rows back through MediaRepositoryImpl. Every read goes
 * through library(), which keeps only the ids a test names, so rows left in the database by other
 * tests do not disturb the checks. Removal is checked two ways: a row dropped from the provider
 * before a rescan, and an item deleted through MediaLibraryManager, with and without deleting its
 * file.
 */
package app.media.scan

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.media.library.MediaLibraryManager
import app.media.library.VideoClassifier
import com.example.core.storage.MediaScannerService
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import data.MediaRepositoryImpl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The scan of the device's media into the library, against a stand-in of the host's media provider.
 * The database is the app's singleton, so each test uses its own MediaStore ids.
 */
@RunWith(RobolectricTestRunner::class)
class MediaScanTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = VyoraDatabase.getInstance(app)
    private val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
    private val provider = Robolectric.buildContentProvider(HostMediaProvider::class.java).create("media").get()

    /**
     * Writes the file's own name as its content so it exists with data; parentFile!!.mkdirs()
     * first creates the media/ subfolder.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { parentFile!!.mkdirs(); writeText(name) }

    /**
     * date_modified and date_added are given in seconds; the expected items carry them times 1000,
     * so 1_700_000_000L becomes 1_700_000_000_000L.
     */
    private fun video(id: Long, title: String?, path: String, duration: Long) = provider.add(
        "video", "_id" to id, "title" to title, "artist" to null, "duration" to duration, "_size" to 4_096L,
        "_data" to path, "mime_type" to "video/mp4", "date_modified" to 1_700_000_000L, "date_added" to 1_600_000_000L
    )

    private fun audio(id: Long, title: String, path: String) = provider.add(
        "audio", "_id" to id, "title" to title, "artist" to "Band", "duration" to 180_000L, "_size" to 2_048L,
        "_data" to path, "mime_type" to "audio/mpeg", "date_modified" to 1_700_000_000L, "date_added" to 1_600_000_000L
    )

    private fun image(id: Long, title: String, path: String) = provider.add(
        "images", "_id" to id, "title" to title, "_size" to 1_024L, "_data" to path, "mime_type" to "image/png",
        "width" to 1920, "height" to 1080, "date_modified" to 1_700_000_000L, "date_added" to 1_600_000_000L
    )

    /**
     * first() takes only the flow's first emission, so this reads the library as it stands at the
     * moment of the call.
     */
    private fun library(vararg ids: String) = runBlocking { repository.getAllMedia().first().filter { it.id in ids } }

    /**
     * Scans directly, without the service, and blocks until the scan returns.
     */
    private fun scan() = runBlocking { LocalMediaScanner(app, repository).scan() }

    /** Sends START_SCAN as the app does and waits until the scan has stopped the service. */
    private fun startScan(): MediaScannerService {
        val intent = Intent(app, MediaScannerService::class.java).setAction(MediaScannerService.ACTION_START_SCAN)
        // startCommand(0, 1) delivers the intent with no flags and start id 1; the scan then runs
        // while this thread polls.
        val service = Robolectric.buildService(MediaScannerService::class.java, intent).create().startCommand(0, 1).get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 seconds; the assertion after it fails if the service
        // has not stopped itself by then.
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isStoppedBySelf)
        return service
    }

    @Test
    fun startScanFillsTheLibraryAndASecondScanDropsARemovedFile() {
        val trip = file("media/trip.mp4")
        val song = file("media/song.mp3")
        val photo = file("media/photo.png")
        // A null title and a zero duration: the expected item below has the title Video_101, the
        // artist Unknown Director and a duration of 120_000 ms.
        video(101, null, trip.path, 0L)
        audio(102, "Song", song.path)
        image(103, "Photo", photo.path)

        val service = startScan()
        assertEquals("Vyora Storage Crawler", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        // Audio keeps its own title, artist and duration; the image gets Local Photo as artist,
        // zero duration and the resolution 1920x1080 from its width and height. Both sides are
        // sorted by id, so only the items and their fields are compared.
        assertEquals(
            listOf(
                MediaItem("vid_101", "Video_101", "Unknown Director", 120_000L, 4_096L, trip.path, "video/mp4", type = MediaType.VIDEO, dateModified = 1_700_000_000_000L, dateCreated = 1_600_000_000_000L),
                MediaItem("aud_102", "Song", "Band", 180_000L, 2_048L, song.path, "audio/mpeg", type = MediaType.AUDIO, dateModified = 1_700_000_000_000L, dateCreated = 1_600_000_000_000L),
                MediaItem("img_103", "Photo", "Local Photo", 0L, 1_024L, photo.path, "image/png", type = MediaType.IMAGE, resolution = "1920x1080", dateModified = 1_700_000_000_000L, dateCreated = 1_600_000_000_000L),
            ).sortedBy { it.id },
            library("vid_101", "aud_102", "img_103").sortedBy { it.id }
        )

        song.delete()
        // The song leaves both the disk and the provider; the second START_SCAN must drop aud_102
        // and keep the other two.
        provider.remove("audio", 102)
        startScan()
        assertEquals(listOf("img_103", "vid_101"), library("vid_101", "aud_102", "img_103").map { it.id }.sorted())
    }

    @Test
    fun anItemRemovedFromTheLibraryStaysOutOfTheNextScan() = runBlocking {
        val kept = file("media/kept.mp4")
        val removed = file("media/removed.mp4")
        video(201, "Kept", kept.path, 60_000L)
        video(202, "Removed", removed.path, 60_000L)
        scan()
        val item = library("vid_202").single()

        // deletePhysical = false takes the item out of the library only: the file stays, and the
        // next scan, which still finds row 202 in the provider, must not bring it back.
        val result = MediaLibraryManager(app, repository).deleteMedia(item, deletePhysical = false)
        assertEquals("Removed from Vyora library", result.message)
        assertTrue(removed.exists())
        scan()
        assertEquals(listOf("vid_201"), library("vid_201", "vid_202").map { it.id })
    }

    @Test
    fun aLongVideoInAMoviesFolderIsAMovieAndAShortCameraVideoIsNot() {
        // Neither path exists as a file; the test only uses the rows' paths and durations, 25
        // minutes under Movies against 30 seconds under DCIM/Camera.
        video(301, "Night Train", "/storage/emulated/0/Movies/Night Train.mkv", 25 * 60_000L)
        video(302, "Beach", "/storage/emulated/0/DCIM/Camera/PXL_0001.mp4", 30_000L)
        scan()
        val videos = library("vid_301", "vid_302")
        assertEquals(listOf("vid_301"), VideoClassifier.filterMovies(videos).map { it.id })
        assertEquals(listOf("vid_302"), VideoClassifier.filterNonMovieVideos(videos).map { it.id })
    }

    @Test
    fun deletingAnItemFromTheDeviceRemovesItsFileAndItsRow() = runBlocking {
        val doomed = file("media/doomed.mp4")
        video(401, "Doomed", doomed.path, 60_000L)
        scan()

        // deletePhysical = true: afterwards the file must be gone and no vid_401 left in the
        // library. HostMediaProvider.delete removes the `_data` file together with each row it
        // matches.
        val result = MediaLibraryManager(app, repository).deleteMedia(library("vid_401").single(), deletePhysical = true)
        assertTrue(result.physicalDeleted)
        assertEquals("Deleted from device and Vyora", result.message)
        assertFalse(doomed.exists())
        assertEquals(emptyList<MediaItem>(), library("vid_401"))
    }
}
