/*
 * Runs the phone's media server as a service over a seeded library and checks what it answers over
 * HTTP on port 9020. Before each test, startServer clears the shared database, stores five items
 * and one paired TV, starts PhoneMediaServerService through a Robolectric ServiceController, and
 * polls until its media cache is ready and the port accepts connections. Each test then sends raw
 * GET requests through get(), which sets the source address, parses the status line, headers and
 * body into a Reply, and relies on the server closing the connection. stopServer destroys the
 * service after every test, so each test begins with a freshly started server.
 */
package com.example.core.server

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dlna.LibraryStateFetcher
import app.dlna.MediaItemFetcher
import app.dlna.RemoteIndexClient
import app.pairing.formatCode
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice
import data.MediaRepositoryImpl
import java.io.File
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController

/**
 * The phone's media server as the app runs it: PhoneMediaServerService started with its START
 * intent over a library in the database and a paired TV, then asked over HTTP on port 9020 of
 * this machine, with the app's own clients where they build.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneMediaServerServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = VyoraDatabase.getInstance(app)
    private val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
    /**
     * The token stored with the paired TV; the /device document must report it, and a client from
     * an address that is not trusted gets in only by passing it as ?token=.
     */
    private val tvToken = "tv7k2p9q-pairing-token"
    private lateinit var clip: File
    private lateinit var library: List<MediaItem>
    private lateinit var controller: ServiceController<PhoneMediaServerService>

    /**
     * Header names arrive lowercased from get(). json parses the body as UTF-8 again on every
     * access, so a body that is not JSON fails only when json is read.
     */
    private class Reply(val code: Int, val headers: Map<String, String>, val body: ByteArray) {
        val json get() = JSONObject(String(body, Charsets.UTF_8))
    }

    @Before
    fun startServer() = runBlocking {
        // The bytes change from one offset to the next, so a range that is off by one byte would
        // not match. For example, byte 100 is 3100 % 251 = 88 and byte 101 is 3131 % 251 = 119.
        clip = File(app.cacheDir, "holiday_clip.mp4").apply { writeBytes(ByteArray(20_000) { (it * 31 % 251).toByte() }) }
        // Only srv_v1 points at a file this test writes, and its size is clip.length(), which is
        // 20,000. The other items carry fixed sizes and paths and are used only by the index, item
        // and summary queries.
        library = listOf(
            MediaItem("srv_v1", "Holiday clip", "Phone", 60_000L, clip.length(), clip.absolutePath, "video/mp4", type = MediaType.VIDEO, dateModified = 10L),
            MediaItem("srv_v2", "Night Film", "Studio", 95 * 60_000L, 4_096L, "/storage/emulated/0/Movies/night_film.mkv", "video/x-matroska", type = MediaType.VIDEO, dateModified = 11L),
            MediaItem("srv_a1", "Morning Song", "Band", 180_000L, 2_048L, "/storage/emulated/0/Music/morning.mp3", "audio/mpeg", type = MediaType.AUDIO, dateModified = 12L),
            MediaItem("srv_a2", "Evening Song", "Band", 200_000L, 2_048L, "/storage/emulated/0/Music/evening.mp3", "audio/mpeg", type = MediaType.AUDIO, dateModified = 13L),
            MediaItem("srv_i1", "Beach", "Camera", 0L, 1_024L, "/storage/emulated/0/DCIM/beach.jpg", "image/jpeg", type = MediaType.IMAGE, dateModified = 14L),
        )
        // The database is the app's singleton: what other tests stored is cleared first.
        repository.deleteByIds(repository.getAllMedia().first().map { it.id })
        // Every earlier pairing is removed by its address, so the TV stored below is the only
        // paired device.
        repository.pairedDevices().first().forEach { repository.deleteByIp(it.ipAddress) }
        repository.insertAll(library)
        repository.storePairedDevice(PairedDevice("127.0.0.3", "Living room TV", System.currentTimeMillis(), tvToken, true))

        val start = Intent(app, PhoneMediaServerService::class.java).setAction(PhoneMediaServerService.ACTION_START)
        controller = Robolectric.buildService(PhoneMediaServerService::class.java, start).create().startCommand(0, 1)
        waitFor("the library to load and port 9020 to answer") {
            controller.get().mediaCacheReady && runCatching { Socket("127.0.0.1", 9020).close() }.isSuccess
        }
    }

    @After
    fun stopServer() {
        // This also runs after stopActionFreesThePort, which has already sent ACTION_STOP, so the
        // next test's startServer can start a new server on the same port.
        controller.destroy()
    }

    @Test
    fun phoneServesItsLibraryToThePairedTv() = runBlocking {
        val device = get("/device").json
        assertEquals("vyora", device.getString("app"))
        assertEquals(9020, device.getInt("port"))
        assertFalse(device.getBoolean("isTv"))
        assertEquals(tvToken, device.getString("pairingToken"))
        // The pairing code the server reports must be the token passed through formatCode, so both
        // come from the stored TV pairing.
        assertEquals(tvToken.formatCode(), device.getString("pairingCode"))

        val index = get("/index").json
        assertEquals(library.size, index.getInt("total"))
        // An /index request with no offset or limit covers the whole library, so the total is 5
        // and nothing remains.
        assertFalse(index.getBoolean("hasMore"))

        val client = RemoteIndexClient()
        val fetched = N7.A(Dispatchers.IO, MediaItemFetcher("srv_a1", tvToken, "127.0.0.1", client, null))
        // Equality with the stored MediaItem shows that every field of srv_a1 survives the trip
        // through the server and RemoteIndexClient.
        assertEquals(library.single { it.id == "srv_a1" }, fetched)

        val whole = get("/stream?id=srv_v1")
        // With no Range header the server answers 200 with the whole 20,000-byte clip.
        assertEquals(200, whole.code)
        assertArrayEquals(clip.readBytes(), whole.body)

        val state = N7.A(Dispatchers.IO, LibraryStateFetcher(tvToken, "127.0.0.1", client, null)) as JSONObject
        assertEquals(library.size, state.getJSONArray("media").length())
    }

    @Test
    fun indexPagesAndFilters() {
        // The library comes in title order: Beach, Evening Song, Holiday clip, Morning Song, Night Film.
        val first = get("/index?offset=0&limit=2").json
        assertEquals(listOf("srv_i1", "srv_a2"), ids(first))
        // total always counts the whole library, not the page. hasMore is true because 0 + 2 < 5.
        assertEquals(5, first.getInt("total"))
        assertTrue(first.getBoolean("hasMore"))
        val last = get("/index?offset=4&limit=2").json
        // Offset 4 leaves only the fifth title, Night Film, so a limit of 2 returns one item and
        // hasMore is false.
        assertEquals(listOf("srv_v2"), ids(last))
        assertFalse(last.getBoolean("hasMore"))

        // The filters keep the title order, so Evening Song comes before Morning Song. q=evening
        // matches the title "Evening Song" even though its case differs.
        assertEquals(listOf("srv_a2", "srv_a1"), ids(get("/index?type=audio").json))
        assertEquals(listOf("srv_a2"), ids(get("/index?q=evening").json))
        // category=movies picks the 95-minute srv_v2 and not the one-minute srv_v1, which matches
        // the movies and clips split in the library summary.
        assertEquals(listOf("srv_v2"), ids(get("/index?category=movies").json))
    }

    @Test
    fun itemNeedsAKnownId() {
        assertEquals(404, get("/item?id=no_such_item").code)
        // An unknown id gives 404, and a request with no id parameter gives 400.
        assertEquals(400, get("/item").code)
    }

    @Test
    fun streamAnswersByteRanges() {
        val slice = get("/stream?id=srv_v1", range = "bytes=100-1099")
        assertEquals(206, slice.code)
        // A Range is inclusive, so bytes=100-1099 is 1000 bytes, which copyOfRange(100, 1100)
        // matches because its end is exclusive. Content-Range also reports the total of 20000.
        assertEquals("bytes 100-1099/20000", slice.headers["content-range"])
        assertArrayEquals(clip.readBytes().copyOfRange(100, 1100), slice.body)

        val beyond = get("/stream?id=srv_v1", range = "bytes=20000-")
        // A start of 20000 equals the file length (the last byte is 19999), so the range cannot be
        // satisfied and Content-Range gives only the total.
        assertEquals(416, beyond.code)
        assertEquals("bytes */20000", beyond.headers["content-range"])
    }

    @Test
    fun librarySummaryCountsByKindWithAStableRevision() {
        val summary = get("/library_summary").json
        assertEquals(5, summary.getInt("total"))
        // videos counts both movies and clips (1 + 1), and audio counts both songs.
        assertEquals(2, summary.getInt("videos"))
        assertEquals(1, summary.getInt("movies"))
        assertEquals(1, summary.getInt("clips"))
        assertEquals(2, summary.getInt("audio"))
        assertEquals(1, summary.getInt("images"))
        // Two reads with the library unchanged must give the same revision string.
        assertEquals(summary.getString("revision"), get("/library_summary").json.getString("revision"))
    }

    @Test
    fun anotherAddressNeedsThePairedToken() {
        // The server trusts the loopback literals it lists and the paired TV's address (127.0.0.3);
        // from 127.0.0.2 only the pairing token lets a client in.
        assertEquals(403, get("/index", from = "127.0.0.2").code)
        assertEquals(403, get("/index?token=wrong-token", from = "127.0.0.2").code)
        val served = get("/index?token=$tvToken", from = "127.0.0.2")
        assertEquals(200, served.code)
        assertEquals(5, served.json.getInt("total"))
    }

    @Test
    fun stopActionFreesThePort() {
        // The STOP intent goes to the same running service, with start id 2.
        controller.withIntent(Intent(app, PhoneMediaServerService::class.java).setAction(PhoneMediaServerService.ACTION_STOP)).startCommand(0, 2)
        // The wait ends only on ConnectException, which shows that nothing listens on the port any
        // more.
        waitFor("the port to close") { runCatching { Socket("127.0.0.1", 9020).close() }.exceptionOrNull() is ConnectException }
        // Binding 9020 from the test itself shows that the server released the port. The socket is
        // closed right away.
        ServerSocket().use { it.bind(InetSocketAddress(9020)) }
        assertNull(controller.get().server)
    }

    private fun ids(page: JSONObject): List<String> {
        val items = page.getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("id") }
    }

    /** One GET on 127.0.0.1:9020 from the loopback address [from]; the server closes the connection. */
    private fun get(path: String, from: String = "127.0.0.1", range: String? = null): Reply =
        Socket().use { socket ->
            socket.bind(InetSocketAddress(from, 0))
            socket.connect(InetSocketAddress("127.0.0.1", 9020), 5_000)
            socket.soTimeout = 15_000
            val request = "GET $path HTTP/1.1\r\nHost: 127.0.0.1:9020\r\n" + (range?.let { "Range: $it\r\n" } ?: "") + "\r\n"
            socket.getOutputStream().write(request.toByteArray(Charsets.ISO_8859_1))
            // readBytes reads until end of stream. If the server kept the connection open, the
            // 15-second soTimeout would end the read with an exception.
            val raw = socket.getInputStream().readBytes()
            // Finds the first blank line, CRLF CRLF, which ends the headers. A reply without one
            // throws NoSuchElementException.
            val split = (0..raw.size - 4).first { raw[it] == '\r'.code.toByte() && raw[it + 1] == '\n'.code.toByte() && raw[it + 2] == '\r'.code.toByte() && raw[it + 3] == '\n'.code.toByte() }
            val head = String(raw, 0, split, Charsets.ISO_8859_1).split("\r\n")
            // Header names are lowercased and split at the first colon, so a value such as a
            // host:port stays whole.
            val headers = head.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            // The status line "HTTP/1.1 206 Partial Content" gives 206 as its second word. The
            // body is everything after the blank line.
            Reply(head.first().split(' ')[1].toInt(), headers, raw.copyOfRange(split + 4, raw.size))
        }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(50)
        }
    }
}
