package app.download

import android.Manifest
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.remote.MediaViewModel
import app.remote.stopServer
import app.runUntil
import com.example.TvMainActivity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.measurement.E1_2
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The TV's Downloads section as its user meets it: TvMainActivity on TV hardware with one download
 * record of a phone's /stream (served on 127.0.0.1) not yet started. The user resumes it, sees its
 * progress and time left, pauses it, resumes it to the end, and deletes it after being asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp")
class TvDownloadsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val source = Random(11).nextBytes(300_000)
    private val destination = File(app.filesDir, "Download/Vyora/clip.mp4")
    private lateinit var tv: MediaViewModel
    private lateinit var tvScreen: ActivityScenario<TvMainActivity>

    @Before
    fun tv() {
        lookUpNativeGraphicsClasses()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        destination.parentFile!!.mkdirs()
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.software.leanback" })
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        tvScreen = ActivityScenario.launch(Intent(app, TvMainActivity::class.java))
        tvScreen.onActivity { tv = it.viewModel }
    }

    @After
    fun finish() {
        runCatching { tv.stopServer() }
        tvScreen.close()
        server.shutdown()
        destination.delete()
    }

    private fun record(id: String, title: String, file: File, status: DownloadStatus, bytes: Long) = ResumableDownload(
        id = "download_$id", mediaItemId = id, title = title, artist = "Phone", mimeType = "video/mp4",
        type = MediaType.VIDEO, size = source.size.toLong(), sourceUrl = server.url("/stream?id=$id").toString(),
        destinationPath = file.absolutePath, downloadedBytes = bytes, totalBytes = bytes, speedBytesPerSecond = 0L,
        etaSeconds = 0L, startedAt = 0L, status = status, error = null, updatedAt = System.currentTimeMillis(),
    )

    private fun button(label: String) = hasText(label) and hasClickAction()
    private fun shown(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    private fun record() = tv.downloadsFlow.value.single()

    @Test
    fun aDownloadResumesShowsItsTimeLeftPausesCompletesAndIsDeleted() {
        // The phone sends the first part slowly (10 kB a second: the pause comes well before its
        // end, however loaded the host); the resumed request gets the rest from the offset.
        E1_2(app).L(record("m_9", "Holiday clip", destination, DownloadStatus.PAUSED, 0L))
        server.enqueue(MockResponse().setBody(Buffer().write(source)).throttleBody(10_000, 1, TimeUnit.SECONDS))
        until { shown(button("Downloads")) }
        compose.onNode(button("Downloads")).performClick()
        until { shown(hasText("Holiday clip")) && shown(button("Resume")) }
        // Nothing is received yet.
        compose.onNode(hasText("Phone - 0 B / 293.0 KB")).assertExists()

        compose.onNode(button("Resume")).performClick()
        until { shown(button("Pause")) && shown(hasText("sec left", substring = true)) }
        compose.onNode(hasText("Downloading")).assertExists()
        tvScreen.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            File("target/screens/tv-downloads.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        compose.onNode(button("Pause")).performClick()
        until { record().status == DownloadStatus.PAUSED && shown(button("Resume")) && shown(hasText("Paused")) }
        val paused = record().downloadedBytes
        assertFalse(paused >= source.size)
        assertEquals(null, server.takeRequest().getHeader("Range"))

        server.enqueue(
            MockResponse().setResponseCode(206).setBody(Buffer().write(source, paused.toInt(), source.size - paused.toInt()))
                .setHeader("Content-Range", "bytes $paused-${source.size - 1}/${source.size}"),
        )
        compose.onNode(button("Resume")).performClick()
        until { record().status == DownloadStatus.COMPLETED && shown(button("Play")) }
        assertEquals("bytes=$paused-", server.takeRequest().getHeader("Range"))
        assertArrayEquals(source, destination.readBytes())

        // Delete asks first; confirmed, the file and the record go.
        compose.onNode(button("Delete")).performClick()
        until { shown(hasText("Delete this TV download?")) }
        compose.onNode(button("Delete") and hasAnyAncestor(isDialog())).performClick()
        until { tv.downloadsFlow.value.isEmpty() && !shown(hasText("Holiday clip")) }
        assertFalse(destination.exists())
        assertEquals(emptyList<ResumableDownload>(), E1_2(app).w())
    }

    @Test
    fun selectedDownloadsAreDeletedTogetherAfterOneQuestion() {
        val files = listOf("a.mp4", "b.mp4", "c.mp4").map { File(destination.parentFile, it).apply { writeBytes(source) } }
        E1_2(app).L(record("m_1", "Clip A", files[0], DownloadStatus.COMPLETED, source.size.toLong()))
        E1_2(app).L(record("m_2", "Clip B", files[1], DownloadStatus.COMPLETED, source.size.toLong()))
        E1_2(app).L(record("m_3", "Clip C", files[2], DownloadStatus.COMPLETED, source.size.toLong()))
        until { shown(button("Downloads")) }
        compose.onNode(button("Downloads")).performClick()
        until { shown(hasText("Clip C")) }

        compose.onNode(button("Select")).performClick()
        until { shown(hasText("0 selected")) }
        compose.onNode(hasText("Clip A")).performClick()
        compose.onNode(hasText("Clip C")).performClick()
        until { shown(hasText("2 selected")) }
        compose.onNode(button("Delete") and hasAnySibling(button("Resume"))).performClick()
        until { shown(hasText("Delete 2 TV downloads?")) }
        compose.onNode(button("Delete") and hasAnyAncestor(isDialog())).performClick()
        until { tv.downloadsFlow.value.map { it.title } == listOf("Clip B") && shown(button("Select")) }
        assertEquals(listOf(false, true, false), files.map { it.exists() })
        files.forEach { it.delete() }
    }

    @Test
    fun selectedPausedDownloadsResumeTogether() {
        val files = listOf("d.mp4", "e.mp4").map { File(destination.parentFile, it) }
        E1_2(app).L(record("m_4", "Clip D", files[0], DownloadStatus.PAUSED, 0L))
        E1_2(app).L(record("m_5", "Clip E", files[1], DownloadStatus.PAUSED, 0L))
        repeat(2) { server.enqueue(MockResponse().setBody(Buffer().write(source))) }
        until { shown(button("Downloads")) }
        compose.onNode(button("Downloads")).performClick()
        until { shown(hasText("Clip E")) }

        compose.onNode(button("Select")).performClick()
        compose.onNode(hasText("Clip D")).performClick()
        compose.onNode(hasText("Clip E")).performClick()
        until { shown(hasText("2 selected")) }
        compose.onNode(button("Resume")).performClick()
        until { tv.downloadsFlow.value.size == 2 && tv.downloadsFlow.value.all { it.status == DownloadStatus.COMPLETED } }
        files.forEach { assertArrayEquals(source, it.readBytes()); it.delete() }
    }

    @Test
    fun aLibraryCardResumesItsStoppedDownloadThenOffersPlay() {
        // The TV's copy of the phone's library holds the clip whose download stopped: its card in the
        // browse screen's grid (GridContentLambda's MediaItemCell) resumes it, then offers Play.
        E1_2(app).L(record("m_9", "Holiday clip", destination, DownloadStatus.PAUSED, 0L))
        server.enqueue(MockResponse().setBody(Buffer().write(source)))
        tvScreen.onActivity {
            tv.hotItemsFlow.value = listOf(MediaItem("m_9", "Holiday clip", "Phone", 1_000L, source.size.toLong(), "/m_9", "video/mp4", type = MediaType.VIDEO))
            tv.loadLibraryItems()
        }
        until { shown(hasText("Holiday clip")) && shown(button("Resume")) }
        compose.onNode(button("Resume")).performClick()
        until { record().status == DownloadStatus.COMPLETED && shown(button("Play")) }
        assertArrayEquals(source, destination.readBytes())
    }

    @Test
    fun aMusicCardResumesItsTracksStoppedDownloadThenOffersPlay() {
        // The Music section lays its tracks out as ListItemLambda2's TV music cells: the card and its
        // download button, without the other sections' Edit and Delete.
        val track = File(destination.parentFile, "night.mp3")
        E1_2(app).L(record("m_7", "Night song", track, DownloadStatus.PAUSED, 0L))
        server.enqueue(MockResponse().setBody(Buffer().write(source)))
        tvScreen.onActivity {
            tv.hotItemsFlow.value = listOf(MediaItem("m_7", "Night song", "Phone", 1_000L, source.size.toLong(), "/m_7", "audio/mpeg", type = MediaType.AUDIO))
            tv.loadLibraryItems()
        }
        until { shown(button("Music")) }
        compose.onNode(button("Music")).performClick()
        until { shown(hasText("Night song")) && shown(button("Resume")) }
        assertFalse(shown(button("Edit")))
        compose.onNode(button("Resume")).performClick()
        until { record().status == DownloadStatus.COMPLETED && shown(button("Play")) }
        assertArrayEquals(source, track.readBytes())
        track.delete()
    }

    @Test
    fun theLibraryPanelsSearchNarrowsThePhonesCards() {
        // The panel's search field (app.media.MediaScreens.FullPlayer) sets the TV's search
        // (SessionEventHandler 11), which keeps the cards whose title holds it.
        tvScreen.onActivity {
            tv.hotItemsFlow.value = listOf("m_9" to "Holiday clip", "m_8" to "Office talk").map { (id, title) ->
                MediaItem(id, title, "Phone", 1_000L, source.size.toLong(), "/$id", "video/mp4", type = MediaType.VIDEO)
            }
            tv.loadLibraryItems()
        }
        until { shown(hasText("Holiday clip")) && shown(hasText("Office talk")) }
        compose.onNode(hasSetTextAction() and hasText("Search the phone's library")).performTextInput("holi")
        until { tv.tvSearchQuery.value == "holi" && !shown(hasText("Office talk")) }
        assertTrue(shown(hasText("Holiday clip")))
    }

    @Test
    fun theLibraryPanelsPagerTurnsItsPages() {
        // The panel's pager (NavigationControls, ContentLambda kind 0): 13 cards are two pages of 12.
        tvScreen.onActivity {
            tv.hotItemsFlow.value = (1..13).map { MediaItem("m_$it", "Clip $it", "Phone", 1_000L, 10L, "/m_$it", "video/mp4", type = MediaType.VIDEO) }
            tv.loadLibraryItems()
        }
        until { shown(hasText("1/2")) }
        compose.onNode(button("Next")).performClick()
        until { shown(hasText("2/2")) }
        compose.onNode(button("First")).performClick()
        until { shown(hasText("1/2")) }
    }

    private fun until(done: () -> Boolean) = runUntil {
        compose.mainClock.advanceTimeByFrame()
        done()
    }
}
