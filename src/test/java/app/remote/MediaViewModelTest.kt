/*
 * Tests MediaViewModel as built through the D1_2 factory and the activity's ViewModelProvider,
 * backed by the app's singleton database. The tests cover library loading, favourites, playback,
 * paged search, the sleep timer, cache clean-up, queued scans, Previous, and release after the
 * store is cleared. Media files are written into filesDir and cacheDir, and the "vm_" id prefix
 * separates this class's rows from any others in the shared database. runUntil polls for
 * asynchronous results, and finish() tears down the activity and the view model after each test.
 */
package app.remote

import app.runUntil
import app.writeWav
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.measurement.D1_2
import data.MediaRepositoryImpl as ConnectionManager
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The view model as MainActivity builds it: the factory D1_2(application, 10, repository) through
 * the activity's ViewModelProvider. The database is the app's singleton, so each test uses its own
 * ids. The app.remote classes are instrumented so that their clock is the host's (the sleep timer
 * counts down on it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.remote"])
class MediaViewModelTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and view
     * model but shares the database.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val database = VyoraDatabase.getInstance(app)
    /**
     * ConnectionManager is the import alias for MediaRepositoryImpl, built from the database's
     * four DAOs.
     */
    private val repository = ConnectionManager(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
    private val viewModel = ViewModelProvider(activity.viewModelStore, D1_2(app, 10, repository), activity.defaultViewModelCreationExtras)[MediaViewModel::class.java]

    @After
    fun finish() {
        activity.finish()
        // Clearing the store clears the view model; the 500 ms idle then runs the main-looper work
        // this posts.
        activity.viewModelStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Every item has a 3,000 ms duration; the size comes from File.length(), which is 0 when no
     * file is at the path.
     */
    private fun item(id: String, title: String, type: MediaType, path: String, mime: String) =
        MediaItem(id, title, "Tester", 3_000L, File(path).length(), path, mime, type = type)

    @Test
    fun libraryFavouritePlaybackSearchSleepTimerAndCleanup() {
        // Only the song is a real WAV; the clip and photo files hold short text and are never
        // played.
        val song = item("vm_a_1", "Morning Tone", MediaType.AUDIO, writeWav(app.filesDir, "vm_tone.wav", 20).path, "audio/wav")
        val clip = item("vm_v_2", "Evening Walk", MediaType.VIDEO, File(app.filesDir, "vm_walk.mp4").apply { writeText("clip") }.path, "video/mp4")
        val photo = item("vm_i_3", "Morning Sky", MediaType.IMAGE, File(app.filesDir, "vm_sky.png").apply { writeText("png") }.path, "image/png")
        runBlocking { repository.insertAll(listOf(song, clip, photo)) }

        viewModel.loadLibraryItems()
        // Counting only "vm_" ids ignores rows that other tests left in the shared database.
        runUntil { viewModel.mediaItems.value.count { it.id.startsWith("vm_") } == 3 }

        viewModel.toggleFavorite(song)
        runUntil { runBlocking { repository.favorites().first() }.any { it.id == song.id } }

        var result: Pair<Boolean, String?>? = null
        viewModel.playMedia(song) { ok, message -> result = ok to message }
        // The callback is checked below to still be null once playback has started.
        runUntil { viewModel.playerController.playing.value }
        assertEquals(song.id, viewModel.browseState.selectedItem.value!!.id)
        assertEquals("player", viewModel.currentRoute.value)
        assertEquals(null, result)
        assertTrue(viewModel.isVideoPlaying().not())

        // Two matches for "morning", one per page of one.
        val library = viewModel.mediaItems.value.filter { it.id.startsWith("vm_") }
        // Leading and trailing spaces and upper case do not stop a match: "  MORNING " finds both
        // "Morning Tone" and "Morning Sky". With one item per page, that gives 2 results over 2
        // pages.
        val first = runBlocking { viewModel.searchMediaPage(library, "  MORNING ", 0, 1) }
        val second = runBlocking { viewModel.searchMediaPage(library, "morning", 1, 1) }
        assertEquals(2, first.totalCount)
        assertEquals(2, first.pageCount)
        assertEquals(setOf(song.id, photo.id), (first.items + second.items).map { it.item.id }.toSet())
        // The query's words match out of order: "walk evening" finds "Evening Walk" only.
        assertEquals(listOf(clip.id), runBlocking { viewModel.searchMediaPage(library, "walk evening", 0, 10) }.items.map { it.item.id })

        // A one-minute timer pauses playback when it runs out, and clears itself.
        viewModel.setSleepTimer(1)
        // A remaining time between 1 and 60,000 ms shows the countdown has started.
        runUntil { viewModel.sleepTimerRemainingMs.value in 1L..60_000L }
        // 61 seconds of looper time runs past the 60,000 ms timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        runUntil { !viewModel.playerController.playing.value }
        // Paused, not ended: an ended track keeps playWhenReady.
        assertFalse(viewModel.playerController.player!!.playWhenReady)
        assertEquals(0L, viewModel.sleepTimerRemainingMs.value)

        // The user's clean-up empties the cache and reports what it freed.
        File(app.cacheDir, "vm_thumbs").mkdirs()
        // 300,000 bytes are written; the expected message uses the view model's own
        // formatFileSize, so the test does not depend on how sizes are formatted.
        File(app.cacheDir, "vm_thumbs/frame.jpg").writeBytes(ByteArray(300_000))
        var message: String? = null
        // storageCleanup is launched in viewModelScope and reports through the callback, which
        // runUntil then waits for.
        viewModel.viewModelScope.launch { storageCleanup(viewModel) { message = it } }
        runUntil { message != null }
        assertEquals("Freed ${viewModel.formatFileSize(300_000L)}", message)
        assertFalse(File(app.cacheDir, "vm_thumbs/frame.jpg").exists())
    }

    /** MediaScanJob: a scan asked for while one runs runs once more after it, and then none is left waiting. */
    @Test
    fun aScanAskedWhileOneRunsRunsOnceMoreAfterIt() {
        viewModel.scanStorage(false)
        viewModel.scanStorage(false)
        // closing is checked right after the second request; the test then waits until both it and
        // busyFlow are false.
        assertTrue(viewModel.closing)
        runUntil { !viewModel.closing && !viewModel.busyFlow.value }
    }

    /** The TV remote's Previous with no TV queue steps back through the play queue. */
    @Test
    fun previousWithNoTvQueueGoesBack() {
        // Playback starts at the middle of three tones, so Previous has an earlier item to step
        // back to.
        val tones = (1..3).map { item("vm_a_p$it", "Tone $it", MediaType.AUDIO, writeWav(app.filesDir, "vm_p$it.wav", 1).path, "audio/wav") }
        viewModel.playMediaInQueue(tones[1], tones)
        runUntil { viewModel.browseState.selectedItem.value?.id == tones[1].id }
        viewModel.playPreviousVideo()
        // The test first waits for any change of item, then checks that the new item is the first
        // tone.
        runUntil { viewModel.browseState.selectedItem.value?.id != tones[1].id }
        assertEquals(tones[0].id, viewModel.browseState.selectedItem.value!!.id)
    }

    @Test
    fun aSearchWithNoMatchGivesAnEmptyFirstPage() {
        val items = listOf(item("vm_a_9", "Alpha", MediaType.AUDIO, "/music/alpha.mp3", "audio/mpeg"))
        // With no match, page 0 is returned while requestedPage keeps the 3 that was asked for.
        val page = runBlocking { viewModel.searchMediaPage(items, "zulu", 3, 10) }
        assertEquals(emptyList<Any>(), page.items)
        assertEquals(0, page.totalCount)
        assertEquals(0, page.page)
        assertEquals(3, page.requestedPage)
    }

    @Test
    fun playingAnItemWhoseFileIsGoneReportsTheError() {
        val gone = item("vm_a_8", "Lost Song", MediaType.AUDIO, File(app.filesDir, "vm_lost.wav").path, "audio/wav")
        var result: Pair<Boolean, String?>? = null
        viewModel.playMedia(gone) { ok, message -> result = ok to message }
        // The result is checked with no wait, so the callback for a missing file is called before
        // playMedia returns.
        assertEquals(false to "File not found: Lost Song", result)
        assertEquals("File not found: Lost Song", viewModel.statusMessage.value)
        assertEquals(null, viewModel.browseState.selectedItem.value)
        assertEquals("home", viewModel.currentRoute.value)
    }

    /** A view model that read its bridge host (RemoteBridgePart) is let go once its store clears it. */
    @Test
    fun aClearedViewModelThatReadItsHostIsLetGo() {
        val store = ViewModelStore()
        // The model is created in a separate function so that no local in this test holds a strong
        // reference to it; only the WeakReference comes back.
        val model = hostReadBy(store)
        store.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Up to 20 rounds of System.gc() and a 50 ms sleep, run only while the model is still
        // reachable.
        repeat(20) { if (model.get() != null) { System.gc(); Thread.sleep(50) } }
        assertEquals(null, model.get())
    }

    private fun hostReadBy(store: ViewModelStore): WeakReference<MediaViewModel> {
        val model = ViewModelProvider(store, D1_2(app, 10, repository), activity.defaultViewModelCreationExtras)[MediaViewModel::class.java]
        // Reading host here is the access whose release after clearing the test checks.
        assertFalse(model.host.isPlaying)
        return WeakReference(model)
    }
}
