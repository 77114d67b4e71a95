package app.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.braromex.discovery.AppColors
import app.braromex.discovery.DiscoveryListener
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexLocalSession
import app.braromex.model.BraroMexOutgoingFile
import app.braromex.model.ConnectionRole
import app.braromex.model.TransferDirection
import app.braromex.pairing.ConnectionFactory
import app.share.store.HistoryStore
import app.share.store.TransferRepository
import app.transfer.BraroMexTransferBatch
import app.transfer.BraroMexTransferFile
import app.transfer.BraroMexUiState
import app.transfer.ConnectionState
import app.transfer.ConnectionWatchdogJob
import app.transfer.PairCodeSubmitCoroutine
import app.transfer.PairedPhoneCoroutine
import app.transfer.PingSenderCoroutine
import app.transfer.TransferStatus
import app.transfer.handleScannedQr
import app.transfer.loadShareableFiles
import app.transfer.openReceivedFile
import app.documents.DocumentMapper
import app.documents.DocumentSource
import app.documents.DocumentType
import org.robolectric.shadows.ShadowEnvironment
import app.ui.StringChecks
import app.transfer.pairingQrPayload
import com.example.mobile_share.service.MobileShareTransferService
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.banner.ReconnectBanner
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Two phones on this machine (loopback only) sharing files through the mobile-share service. */
@RunWith(RobolectricTestRunner::class)
class MobileShareTest {
    /**
     * IO dispatcher, because the coroutines launched here block on sockets; SupervisorJob, so that
     * one failing child does not cancel its siblings.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Children of this job are cancelled and joined one by one in stopEverything, which is why the
     * scope needs a Job in its context.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Every controller added here is destroyed after the test, so a test that destroys one itself
     * must also remove it.
     */
    private val services = mutableListOf<ServiceController<MobileShareTransferService>>()

    @get:org.junit.Rule
    val compose = androidx.compose.ui.test.junit4.createEmptyComposeRule()

    @Before
    fun discoveryStaysOnThisMachine() {
        // Discovery looks only at loopback, so both phones, which run in this one process, find
        // each other and nothing else.
        LocalAddressFinder.discoveryHosts = listOf("127.0.0.1")
    }

    /**
     * Fake peers bound by a test; stopEverything closes them.
     */
    private val peers = mutableListOf<java.net.ServerSocket>()

    @After
    fun stopEverything() {
        // Closing first makes a peer loop blocked in accept() throw, which ends its runCatching;
        // otherwise the join below would wait forever.
        peers.forEach { it.close() }
        services.forEach { it.destroy() }
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.cancel(); it.join() } }
        scope.cancel()
        // Back to null so that discovery outside this class sees no host list left over from these
        // tests.
        LocalAddressFinder.discoveryHosts = null
    }

    @Test
    fun phonesPairByCodeAndTheGuestSendsTwoFiles() {
        // The host shows a code; the guest types it in. Its receiver listens on another port,
        // since both phones are on this one machine.
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        // Both phones use this machine, and the host's receiver takes port 48624 (see the
        // assertions below), so the guest's endpoint moves to 48634.
        val guest = ConnectionFactory.create(ConnectionRole.GUEST, host.pairCode).copy(endpointPort = 48634)
        var hostPaired: BraroMexLocalSession? = null
        // The host waits for a guest; the callback keeps the session it reports once paired.
        scope.launch {
            DiscoveryListener(host, PairedPhoneCoroutine({ session, _ -> hostPaired = session as BraroMexLocalSession }, host, null), AppColors { })
        }
        var guestPaired: BraroMexLocalSession? = null
        val status = mutableStateOf("Finding sender phone on this network...")
        scope.launch {
            // The guest submits the host's code in this coroutine's scope; status carries its
            // progress text, which goes into the timeout message.
            PairCodeSubmitCoroutine(guest, host.pairCode, { session, _ -> guestPaired = session as BraroMexLocalSession }, mutableStateOf(true), status)(this)
        }
        // Both callbacks must have fired, and discovery's reports arrive on the main looper, which
        // awaitUntil idles.
        awaitUntil("both phones paired (guest: ${status.value})") { hostPaired != null && guestPaired != null }
        val hostSession = hostPaired!!
        val guestSession = guestPaired!!
        // Pairing hands the guest the host's session id and token; each side also records the
        // other's endpoint, 48624 for the host and 48634 for the guest.
        assertEquals(host.sessionId, guestSession.sessionId)
        assertEquals(host.token, guestSession.token)
        assertEquals("127.0.0.1" to 48624, guestSession.remoteHost to guestSession.remotePort)
        assertEquals("127.0.0.1" to 48634, hostSession.remoteHost to hostSession.remotePort)

        val hostService = startReceiver(hostSession)
        val guestService = startReceiver(guestSession)
        // A bound serverSocket is taken as the sign that each receiver accepts connections.
        awaitUntil("receivers listening") { hostService.get().serverSocket != null && guestService.get().serverSocket != null }

        val stamp = Random.nextInt(1_000_000)
        val photo = sourceFile("photo-$stamp.jpg", 300_000)
        val note = sourceFile("note-$stamp.pdf", 70_000)
        // One transfer per file. Each call to queueSharedFiles leaves one started-service intent,
        // which is handed to the guest's service with start ids 2 and 3, since 1 went to
        // START_RECEIVER.
        val transferIds = listOf(photo to "image/jpeg", note to "application/pdf").mapIndexed { index, (file, mime) ->
            val transferId = "transfer-$stamp-$index"
            val outgoing = BraroMexOutgoingFile("file-$index", file.name, "File", mime, file.length(), Uri.fromFile(file).toString(), file.lastModified())
            MobileShareTransferService.queueSharedFiles(app, guestSession, transferId, listOf(outgoing))
            // The service is started by the intent queueSharedFiles sends.
            val intent = shadowOf(app).nextStartedService
            // If queueSharedFiles started no service, nextStartedService is null and this
            // assertion fails.
            assertEquals("com.example.mobile_share.SEND", intent.action)
            guestService.withIntent(intent).startCommand(0, 2 + index)
            transferId
        }
        awaitUntil("both transfers completed") {
            // The transfer's status and its files' statuses are reported one after the other.
            transferIds.all { id ->
                TransferRepository.transfers.firstOrNull { it.id == id }
                    ?.let { t -> t.status == TransferStatus.COMPLETED && t.files.all { it.status == TransferStatus.COMPLETED } } == true
            }
        }

        // The host wrote the incoming files under receiveRoot, by their own names.
        val received = MobileShareTransferService.receiveRoot!!
        listOf(photo, note).forEach { source ->
            assertArrayEquals(source.name, source.readBytes(), File(received, source.name).readBytes())
        }
        transferIds.forEach { id ->
            val transfer = TransferRepository.transfers.single { it.id == id }
            assertTrue(transfer.files.all { it.status == TransferStatus.COMPLETED })
            // Exactly one history record per transfer id, so a batch recorded twice fails here.
            val records = HistoryStore.instance!!.recordsFlow.value.filter { it.id == id }
            assertEquals(1, records.size)
            assertEquals(TransferStatus.COMPLETED, records.single().status)
        }
    }

    @Test
    fun receiverRefusesAWrongTokenAWrongSessionAndAnUnknownAction() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val hostService = startReceiver(host)
        awaitUntil("receiver listening") { hostService.get().serverSocket != null }

        // Wrong token gives 403 and wrong session id gives 409; both are checked on a cheap GET
        // ping.
        assertEquals(403, request(host.copy(token = "not-the-token"), "GET", "ping"))
        assertEquals(409, request(host.copy(sessionId = "another-session"), "GET", "ping"))
        // An unknown control action gives 400, while a known one is answered 200 even though no
        // transfer t1 exists.
        assertEquals(400, request(host, "POST", "control", JSONObject().put("transferId", "t1").put("action", "explode")))
        assertEquals(200, request(host, "POST", "control", JSONObject().put("transferId", "t1").put("action", "pause")))
    }

    @Test
    fun aCancelFromTheOtherPhoneLeavesThisPhonesOtherSendsRunning() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val hostService = startReceiver(host)
        awaitUntil("receiver listening") { hostService.get().serverSocket != null }
        // A job registered under another id; cancelling t1 must leave it active.
        val otherSend = Job().also { hostService.get().transferJobs["other-send"] = it }

        assertEquals(200, request(host, "POST", "control", JSONObject().put("transferId", "t1").put("action", "cancel")))
        assertTrue(otherSend.isActive)
    }

    @Test
    fun aResentOfferAnswersTheBytesAlreadyOnDisk() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val hostService = startReceiver(host)
        awaitUntil("receiver listening") { hostService.get().serverSocket != null }
        val stamp = Random.nextInt(1_000_000)
        val offer = JSONObject("""
            {"transferId": "resume-$stamp", "senderName": "Guest phone", "files": [
              {"id": "a", "name": "clip-$stamp.mp4", "mimeType": "video/mp4", "sizeBytes": 1000},
              {"id": "b", "name": "song-$stamp.mp3", "mimeType": "audio/mpeg", "sizeBytes": 500}]}
        """)
        // A first offer answers offset 0 for every file id.
        assertEquals("{\"a\":0,\"b\":0}", offsets(host, offer).toString())

        // The upload of the first file breaks off after 400 of its 1000 bytes.
        Socket("127.0.0.1", 48624).use { socket ->
            val head = "PUT /vyora/mobile-share/file?transferId=resume-$stamp&fileId=a&offset=0 HTTP/1.1\r\n" +
                "X-Vyora-Mobile-Token: ${host.token}\r\nX-Vyora-Mobile-Session: ${host.sessionId}\r\n" +
                "Content-Length: 1000\r\n\r\n"
            socket.getOutputStream().write(head.toByteArray() + ByteArray(400) { 7 })
            socket.shutdownOutput()
            // The receiver answers the short body with 503 rather than success.
            assertTrue(socket.getInputStream().bufferedReader().readLine().startsWith("HTTP/1.1 503"))
        }

        // The same offer again now reports the 400 bytes kept for a; b was never sent, so it stays
        // 0.
        val resumed = offsets(host, offer)
        assertEquals(400L, resumed.getLong("a"))
        assertEquals(0L, resumed.getLong("b"))
    }

    @Test
    fun watchdogMarksTheConnectionLostWhenTheHostGoesAway() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val hostService = startReceiver(host)
        awaitUntil("receiver listening") { hostService.get().serverSocket != null }
        val guest = host.copy(role = ConnectionRole.GUEST, endpointPort = 48634, remoteHost = "127.0.0.1", remotePort = 48624)
        // The ping first succeeds, so the loss that follows comes only from stopping the host.
        assertTrue(runBlocking { PingSenderCoroutine(guest) })

        hostService.destroy()
        // Already destroyed, so it is taken out of services to avoid a second destroy in
        // stopEverything.
        services.remove(hostService)
        val running = BraroMexTransferBatch(
            "watched", "Host phone", TransferDirection.OUTGOING, TransferStatus.TRANSFERRING, 1000L,
            listOf(BraroMexTransferFile("f", "a.jpg", "JPG", "image/jpeg", 10L, "", 5L, TransferStatus.TRANSFERRING)),
        )
        val state = mutableStateOf(BraroMexUiState(guest, "Host phone", ConnectionState.CONNECTED, listOf(running)))
        // runTest runs on virtual time, so the watchdog's delays pass without waiting.
        runTest { ConnectionWatchdogJob(guest, state) }

        // Losing the host marks the connection LOST and pauses both the running batch and its
        // file.
        assertEquals(ConnectionState.LOST, state.value.connection)
        assertEquals(TransferStatus.PAUSED, state.value.transfers.single().status)
        assertEquals(TransferStatus.PAUSED, state.value.transfers.single().files.single().status)
    }

    @Test
    fun theConnectionLostBannerReconnectsWhenTheOtherPhoneAnswers() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val hostService = startReceiver(host)
        awaitUntil("receiver listening") { hostService.get().serverSocket != null }
        val guest = host.copy(role = ConnectionRole.GUEST, endpointPort = 48634, remoteHost = "127.0.0.1", remotePort = 48624)
        val state = mutableStateOf(BraroMexUiState(guest, "Host phone", ConnectionState.LOST, emptyList()))
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // The banner starts in the LOST state; its color is passed as the raw Long of the Color
        // value.
        val banner = ReconnectBanner(androidx.compose.ui.graphics.Color.White.value.toLong(), guest, state, activity, 1)
        // Shown inside a LazyColumn item, because the banner is called with the item's scope as
        // its receiver.
        activity.setContent { LazyColumn { item { banner(this, currentComposer, 0) } } }
        compose.onNodeWithText("Connection lost").assertExists()
        compose.onNodeWithText("Reconnect").performClick()
        // Reconnect reaches the still-running host, so the state returns to CONNECTED.
        awaitUntil("reconnected") { state.value.connection == ConnectionState.CONNECTED }
    }

    @Test
    fun aScannedQrIsCheckedOnlyWhenItIsAFreshPhoneSharePayload() {
        val host = ConnectionFactory.create(ConnectionRole.HOST, "").copy(endpointHost = "127.0.0.1")
        val guest = ConnectionFactory.create(ConnectionRole.GUEST, "")
        // Returns the status text right after handleScannedQr, so this shows only what it sets
        // before any asynchronous work.
        fun scan(payload: String): String {
            val status = mutableStateOf("")
            handleScannedQr(payload, scope, mutableStateOf(false), guest, mutableStateOf(false), status, { _: Any?, _: Any? -> })
            return status.value
        }
        val fresh = JSONObject(pairingQrPayload(host))
        // A payload just built from the host is accepted and goes on to confirmation.
        assertEquals("Confirming sender phone...", scan(fresh.toString()))
        // createdAt 11 minutes back, which is 660,000 ms, is rejected like a foreign payload.
        val old = JSONObject(fresh.toString()).put("createdAt", System.currentTimeMillis() - 11 * 60_000L)
        assertEquals("This is not a phone-share QR.", scan(old.toString()))
        // Changing only the protocol field is enough to reject it.
        assertEquals("This is not a phone-share QR.", scan(JSONObject(fresh.toString()).put("protocol", "other").toString()))
    }

    @Test
    fun aFileThePickerFindsBothWaysIsListedOnce() {
        // Shared storage holds the note; the documents library holds it too, as each of its scanners
        // names it: the storage scan by its file, MediaStore (Android 10 and lower) by a content uri.
        val storage = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also { ShadowEnvironment.setExternalStorageDirectory(it.toPath()) }
        // Random name and bytes, so the filter below matches this note only.
        val note = File(storage, "Documents/note-${Random.nextInt(1_000_000)}.pdf").apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(5_000)) }
        val mapper = DocumentMapper(app)
        fun document(uri: Uri, source: DocumentSource) =
            mapper.toDocument(uri, note.name, "application/pdf", note.length(), note.lastModified(), source, DocumentType.PDF, false)
        // The same note as two known documents: one with a file uri from the storage scan, one
        // with a MediaStore content uri.
        listOf(
            document(Uri.fromFile(note), DocumentSource.SHARED_STORAGE),
            document(Uri.parse("content://media/external/file/7"), DocumentSource.MEDIA_STORE),
        ).forEach { known ->
            val listed = loadShareableFiles(app, emptyList(), listOf(known), true).filter { it.name == note.name }
            // Either way the note is listed exactly once, under the documents library's id ("doc:"
            // plus its id).
            assertEquals(known.uri.toString(), listOf("doc:" + known.id), listed.map { it.id })
        }
    }

    @Test
    fun cancelStopsARunningBatch() {
        // The other phone takes the offer, then reads nothing of the upload, so the send stays running.
        val peer = java.net.ServerSocket(48624, 50, java.net.InetAddress.getByName("127.0.0.1")).also { peers += it }
        val upload = java.util.concurrent.CompletableFuture<Socket>()
        scope.launch {
            runCatching {
                while (true) {
                    val socket = peer.accept()
                    val head = socket.getInputStream().bufferedReader().readLine().orEmpty()
                    // The upload's socket is kept open and never read. Every other request is
                    // answered with an empty offsets map and then closed.
                    if (head.startsWith("PUT")) { upload.complete(socket); continue }
                    val body = "{\"offsets\":{}}"
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body".toByteArray())
                    socket.close()
                }
            }
        }
        val host = ConnectionFactory.create(ConnectionRole.HOST, "")
        val guest = host.copy(role = ConnectionRole.GUEST, endpointPort = 48634, remoteHost = "127.0.0.1", remotePort = 48624)
        // 16 MB, large enough that the upload is still in flight while the peer reads nothing.
        val big = sourceFile("big-${Random.nextInt(1_000_000)}.mp4", 16_000_000)
        val transferId = "cancel-${Random.nextInt(1_000_000)}"
        val outgoing = BraroMexOutgoingFile("f", big.name, "MP4", "video/mp4", big.length(), Uri.fromFile(big).toString(), big.lastModified())
        MobileShareTransferService.queueSharedFiles(app, guest, transferId, listOf(outgoing))
        // The sender service runs from the intent queueSharedFiles started; it is added to
        // services so it is destroyed after the test.
        val sender = Robolectric.buildService(MobileShareTransferService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        services += sender
        // Cancel only once the PUT has reached the peer and the batch is TRANSFERRING.
        awaitUntil("the upload running") { upload.isDone && TransferRepository.transfers.single { it.id == transferId }.status == TransferStatus.TRANSFERRING }

        StringChecks.cancel(app, guest, "com.example.mobile_share.CANCEL", transferId)
        // The intent started by the cancel call goes to the same running service with start id 2.
        sender.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        awaitUntil("the batch cancelled") { TransferRepository.transfers.single { it.id == transferId }.status == TransferStatus.CANCELLED }
        // The upload's connection is dropped: the other phone reads to its end, well short of the file.
        val received = upload.get().use { socket -> socket.soTimeout = 10_000; socket.getInputStream().readBytes().size }
        assertTrue("received $received", received < big.length())
        // After a pause and an idle main looper, no late update may have overwritten CANCELLED.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TransferStatus.CANCELLED, TransferRepository.transfers.single { it.id == transferId }.status)
    }

    @Test
    fun aCompletedFileOutsideTheProvidersFoldersIsNotOpenedAsABarePath() {
        // A file the phone sent from a memory card: the file provider serves no folder of it.
        val onCard = BraroMexTransferFile("card-${Random.nextInt(1_000_000)}", "song.mp3", "MP3", "audio/mpeg", 10L, "/storage/1234-ABCD/Music/song.mp3", 10L, TransferStatus.COMPLETED)
        // The path lies outside the file provider's folders, so no viewer activity is started and
        // a toast is shown instead.
        openReceivedFile(app, onCard)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals("Cannot open this file", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /**
     * Starts a receiver for the session with start id 1; the controller is kept for teardown.
     */
    private fun startReceiver(session: BraroMexLocalSession): ServiceController<MobileShareTransferService> {
        val intent = Intent(app, MobileShareTransferService::class.java)
            .setAction("com.example.mobile_share.START_RECEIVER")
            .putExtra("session", session.toJson().toString())
        return Robolectric.buildService(MobileShareTransferService::class.java, intent).create().startCommand(0, 1)
            .also { services += it }
    }

    private fun sourceFile(name: String, size: Int): File =
        File(app.cacheDir, name).apply { writeBytes(Random.nextBytes(size)) }

    /**
     * Returns only the status code. HttpURLConnection gives 4xx and 5xx codes through responseCode
     * without throwing, which is what the refusal test checks.
     */
    private fun request(session: BraroMexLocalSession, method: String, path: String, body: JSONObject? = null): Int {
        val connection = URL("http://127.0.0.1:48624/vyora/mobile-share/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Token and session id travel as headers; the refusal test changes one of them at a time.
        connection.setRequestProperty("X-Vyora-Mobile-Token", session.token)
        connection.setRequestProperty("X-Vyora-Mobile-Session", session.sessionId)
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    /**
     * Posts an offer and returns its "offsets" object, mapping each file id to the bytes the
     * receiver already holds. Any status other than 200 fails the test.
     */
    private fun offsets(session: BraroMexLocalSession, offer: JSONObject): JSONObject {
        val connection = URL("http://127.0.0.1:48624/vyora/mobile-share/offer").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Vyora-Mobile-Token", session.token)
        connection.setRequestProperty("X-Vyora-Mobile-Session", session.sessionId)
        connection.outputStream.use { it.write(offer.toString().toByteArray()) }
        assertEquals(200, connection.responseCode)
        return JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("offsets")
    }

    /** Waits up to 20 s for [done], running the main looper meanwhile (discovery reports on it). */
    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // done is checked before the deadline, so a condition met on the last pass still
            // succeeds; otherwise check throws with what, naming what was awaited.
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
