/*
 * Drives DownloadStorage through whole downloads against a MockWebServer that replays canned
 * replies, then checks the returned result, the progress callbacks, the bytes on disk and what the
 * repository keeps. Each test enqueues its replies before calling download, since the server
 * answers requests in queue order. takeRequest then shows the headers the download sent, such as
 * its Range. A fixed-seed source gives every run the same content to compare the written file
 * against.
 */
package app.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import com.example.domain.model.MediaType
import com.google.android.gms.internal.measurement.E1_2
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The download job against a phone's /stream played by a server on 127.0.0.1, with DownloadStorage
 * and its records' repository built as the view model owns them.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadStorageTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val repository = E1_2(application)
    private val downloadManager = DownloadStorage(application, repository)
    private val server = MockWebServer()
    /**
     * Seed 7 makes the bytes repeat across runs, and their size, 300,000, is the total that the
     * range replies below are written against.
     */
    private val source = Random(7).nextBytes(300_000)
    private val destination = File(application.filesDir, "Download/Vyora/song.mp3")

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    /**
     * downloadedBytes starts at zero here, yet the second test still sends a Range header, so the
     * resume point comes from the file already on disk.
     */
    private fun record() = ResumableDownload(
        id = "dl_1", mediaItemId = "m_1", title = "Song", artist = "Artist", mimeType = "audio/mpeg",
        type = MediaType.AUDIO, size = source.size.toLong(),
        sourceUrl = server.url("/stream?id=m_1").toString(), destinationPath = destination.absolutePath,
        downloadedBytes = 0L, totalBytes = 0L, speedBytesPerSecond = 0L, etaSeconds = 0L, startedAt = 0L,
        status = DownloadStatus.DOWNLOADING, error = null, updatedAt = System.currentTimeMillis(),
    )

    /**
     * Slices the source from byte from up to, but not including, to, so body(120_000) is the last
     * 180,000 bytes.
     */
    private fun body(from: Int, to: Int = source.size) = Buffer().write(source, from, to - from)

    @Test
    fun aShortStreamPausesAndTheRangeRetryCompletesTheFile() = runBlocking {
        // The first reply declares the whole length and ends after 120,000 bytes.
        server.enqueue(
            MockResponse().setBody(body(0, 120_000)).setHeader("Content-Length", source.size)
                .setSocketPolicy(SocketPolicy.DISCONNECT_AT_END),
        )
        val seen = mutableListOf<ResumableDownload>()
        val first = downloadManager.download(record()) { seen += it }

        // The stream ended 180,000 bytes short of its declared length, so the download ends paused
        // with success false and keeps the 120,000 bytes it wrote.
        assertFalse(first.success)
        assertEquals(DownloadStatus.PAUSED, first.download.status)
        assertEquals(120_000L, first.download.downloadedBytes)
        assertEquals(120_000L, destination.length())
        assertEquals(DownloadStatus.DOWNLOADING, seen.first().status)
        assertEquals(listOf(DownloadStatus.PAUSED to 120_000L), repository.w().map { it.status to it.downloadedBytes })
        // The first request, with nothing on disk yet, carries no Range header.
        assertEquals(null, server.takeRequest().getHeader("Range"))

        server.enqueue(
            MockResponse().setResponseCode(206).setBody(body(120_000))
                .setHeader("Content-Range", "bytes 120000-299999/300000"),
        )
        // Resuming from the kept record makes the next request start at byte 120,000, and the 206
        // reply covers bytes 120,000 to 299,999.
        val second = downloadManager.download(repository.w().single()) { seen += it }

        assertEquals("bytes=120000-", server.takeRequest().getHeader("Range"))
        assertTrue(second.success)
        assertEquals("Downloaded", second.message)
        assertEquals(DownloadStatus.COMPLETED, second.download.status)
        assertEquals(300_000L, second.download.totalBytes)
        assertArrayEquals(source, destination.readBytes())
        val stored = repository.w().single()
        assertEquals(DownloadStatus.COMPLETED, stored.status)
        assertEquals(300_000L, stored.downloadedBytes)
        assertTrue(downloadManager.activeCalls.isEmpty())
    }

    @Test
    fun aFullReplyToARangeRequestRewritesFromZero() = runBlocking {
        destination.parentFile!!.mkdirs()
        // These 50,000 bytes set the resume point, but the plain 200 reply sends all 300,000
        // again. The file matching the source then shows the old bytes were dropped rather than
        // appended to.
        destination.writeBytes(ByteArray(50_000) { 0x7F })
        server.enqueue(MockResponse().setBody(body(0)))

        val result = downloadManager.download(record()) {}

        assertEquals("bytes=50000-", server.takeRequest().getHeader("Range"))
        assertTrue(result.success)
        assertArrayEquals(source, destination.readBytes())
    }

    @Test
    fun aFileUriDestinationIsWrittenAtItsPath() = runBlocking {
        server.enqueue(MockResponse().setBody(body(0)))

        val result = downloadManager.download(record().copy(destinationPath = android.net.Uri.fromFile(destination).toString())) {}

        assertTrue(result.message, result.success)
        assertArrayEquals(source, destination.readBytes())
    }

    @Test
    fun cancelDeletesTheRecordInsteadOfPausing() = runBlocking {
        // 16,384 bytes every 100 ms stretch 300,000 bytes over about two seconds, which leaves
        // time to cancel mid-transfer.
        server.enqueue(MockResponse().setBody(body(0)).throttleBody(16_384, 100, TimeUnit.MILLISECONDS))
        val receiving = CountDownLatch(1)
        val download = record()
        // Runs on the IO dispatcher because the latch wait below blocks the only thread
        // runBlocking has.
        val running = async(Dispatchers.IO) {
            downloadManager.download(download) { if (it.downloadedBytes > 0L) receiving.countDown() }
        }
        assertTrue(receiving.await(10, TimeUnit.SECONDS))

        // Unlike the short stream above, which was kept as paused, a cancel removes both the
        // record and the partial file.
        assertTrue(downloadManager.cancel(download))
        val result = running.await()

        assertFalse(result.success)
        assertEquals("Download deleted", result.message)
        assertTrue(repository.w().isEmpty())
        assertFalse(destination.exists())
    }

    @Test
    fun anHttpErrorPausesWithItsCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403))
        val progress = mutableListOf<Any?>()

        // Run as the view model's download job runs it.
        val result = CoroutineLauncher.withContext(
            DispatcherHolder.io,
            DownloadCoroutine(downloadItem = record(), downloadManager = downloadManager, onProgress = { progress += it }),
        )

        // A 403 reply ends as a paused download whose error holds the code and whose message asks
        // for pairing again. The last progress callback carries the same record that is returned.
        assertFalse(result.success)
        assertEquals("Download access expired. Pair the phone again.", result.message)
        assertEquals(DownloadStatus.PAUSED, result.download.status)
        assertEquals("HTTP 403", result.download.error)
        assertEquals(result.download, progress.last())
        assertEquals("HTTP 403", repository.w().single().error)
    }
}
