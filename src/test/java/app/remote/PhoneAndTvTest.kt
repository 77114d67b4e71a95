package app.remote

import app.runUntil
import app.writeWav
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.dlna.ConnectionStatus
import app.dlna.IndexPageFetcher
import app.dlna.PlaybackState
import app.dlna.RemoteDocument
import app.dlna.RemoteIndexClient
import app.documents.DocumentSupport
import app.documents.DocumentTransferState
import app.documents.TransferState
import app.media.ui2.PlaylistRefresher
import app.net.NetworkSettings
import app.pairing.formatCode
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.PairedDevice
import com.google.android.gms.internal.measurement.D1_2
import data.MediaRepositoryImpl
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.Socket
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * A phone and a TV on this machine, each the app's view model as MainActivity builds it (the
 * factory D1_2(application, 10, repository)) with its own database: the TV's port-9020 server on
 * 127.0.0.1, the phone's on 127.0.0.2 (NetworkSettings.bindAddress when each starts its server).
 * The phone gives the TV 127.0.0.2 to reach it back (NetworkSettings.localAddress), and its
 * discovery's sweep probes 127.0.0.1 only, without NSD. Both run in one Android host: the TV's
 * view model is made while the host is in the television UI mode, which it then keeps (the TV's
 * /device reads it), and the two share the host's preferences.
 *
 * It compiles once the server builds: app/dispatch/TaskRunner.kt (the accept loop, waiting on
 * MainActivity and VyoraApplication), SessionEventHandler (the server toggle, waiting on
 * app.dispatch.ActionRunnable) and TvServerPart.kt (waiting on PhoneMediaServerService).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAndTvTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val phoneActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val tvActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val phoneDatabase = VyoraDatabase.getInstance(app)
    private val tvDatabase = Room.inMemoryDatabaseBuilder(app, VyoraDatabase::class.java).build()
    private val phoneRepository = repository(phoneDatabase)
    private lateinit var phone: MediaViewModel
    private lateinit var tv: MediaViewModel
    private lateinit var library: List<MediaItem>
    // The documents library is the app's singleton: what a test adds to it goes when it ends.
    private val documentFiles = ArrayList<File>()

    private fun repository(database: VyoraDatabase) =
        MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())

    private fun viewModel(activity: ComponentActivity, repository: MediaRepositoryImpl) =
        ViewModelProvider(activity.viewModelStore, D1_2(app, 10, repository), activity.defaultViewModelCreationExtras)[MediaViewModel::class.java]

    @Before
    fun phoneAndTv() = runBlocking {
        NetworkSettings.localAddress = "127.0.0.2"
        NetworkSettings.sweepHosts = listOf("127.0.0.1")
        NetworkSettings.nsdEnabled = false

        // The phone's library: a song it can stream, a clip and a photo. The database is the
        // app's singleton, so what other tests stored is cleared first.
        val song = writeWav(app.filesDir, "morning_song.wav", 20)
        library = listOf(
            MediaItem("pt_a1", "Morning Song", "Band", 20_000L, song.length(), song.path, "audio/wav", type = MediaType.AUDIO, dateModified = 3L),
            MediaItem("pt_v1", "Holiday clip", "Phone", 60_000L, 4_096L, "/storage/emulated/0/Movies/holiday.mp4", "video/mp4", type = MediaType.VIDEO, dateModified = 2L),
            MediaItem("pt_i1", "Beach", "Camera", 0L, 1_024L, "/storage/emulated/0/DCIM/beach.jpg", "image/jpeg", type = MediaType.IMAGE, dateModified = 1L),
        )
        phoneRepository.deleteByIds(phoneRepository.getAllMedia().first().map { it.id })
        phoneRepository.pairedDevices().first().forEach { phoneRepository.deleteByIp(it.ipAddress) }
        phoneRepository.insertAll(library)

        phone = viewModel(phoneActivity, phoneRepository)
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        tv = viewModel(tvActivity, repository(tvDatabase))
        assertFalse(phone.isTv)
        assertTrue(tv.isTv)

        NetworkSettings.bindAddress = "127.0.0.1"
        tv.startServer()
        NetworkSettings.bindAddress = "127.0.0.2"
        phone.startServer()
        runUntil { listening("127.0.0.1") && listening("127.0.0.2") && phone.mediaItems.value.size == library.size }
    }

    @After
    fun finish() {
        documentFiles.forEach { it.delete() }
        runCatching { phone.stopServer() }
        runCatching { tv.stopServer() }
        NetworkSettings.bindAddress = null
        NetworkSettings.localAddress = null
        NetworkSettings.sweepHosts = null
        NetworkSettings.nsdEnabled = true
        phoneActivity.finish()
        tvActivity.finish()
        phoneActivity.viewModelStore.clear()
        tvActivity.viewModelStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tvDatabase.close()
    }

    @Test
    fun phonePairsByCodePlaysOnTheTvControlsItAndDisconnects() {
        val token = pairByCode()
        assertEquals(ConnectionStatus.AUTHORIZED, probe(token).status)

        // The TV brings the phone's library over: its own index lists the phone's items.
        runUntil { tvIndexIds(token) == library.map { it.id }.toSet() }

        val song = library.first()
        var played: Pair<Boolean, String>? = null
        phone.playOnTv(song) { ok, message -> played = ok to message }
        runUntil { played != null }
        assertEquals(true to "Playing 'Morning Song' on TV", played)
        runUntil { state(token)?.let { it.activeItemId == song.id && it.isPlaying } == true }

        var sent: Boolean? = null
        phone.sendRemoteCommand("volume", "0.4") { sent = it }
        runUntil { sent != null }
        assertEquals(true, sent)
        runUntil { state(token)?.volume == 0.4f }

        phone.disconnect()
        runUntil { tv.currentMediaTitle.value.isBlank() && phone.currentMediaTitle.value.isBlank() }
        assertEquals(MediaTypeKind.DISCONNECTED, phone.readyState.value)
        assertEquals(ConnectionStatus.REJECTED, probe(token).status)
    }

    @Test
    fun aSecondPhoneIsAnsweredBusy() {
        val token = pairByCode()
        // The TV's dialog holds the request; the user refuses it.
        var answer: app.dlna.PairRequestResult? = null
        val asking = Thread { answer = runBlocking { RemoteIndexClient().pairWithTv("Second phone", token, "127.0.0.1", 9020, "127.0.0.3") } }.apply { start() }
        runUntil { tv.incomingPairRequest.value?.phoneName == "Second phone" }
        tv.rejectIncomingPairRequest()
        asking.join()
        val second = answer!!
        assertFalse(second.success)
        assertTrue(second.alreadyConnected)
        assertEquals("Another device is already connected. Please disconnect it first before connecting a new device.", second.message)
        assertEquals("127.0.0.2", tv.currentMediaTitle.value)
        assertEquals(ConnectionStatus.AUTHORIZED, probe(token).status)
    }

    @Test
    fun aStoredPairingWithAWrongTokenIsRefusedAndDropped() {
        runBlocking { phoneRepository.savePairedDevice(PairedDevice("127.0.0.1", "Living room TV", System.currentTimeMillis(), "not-the-tv-token", true)) }
        phone.startConnection()
        runUntil { phone.queueFlow.value == "Pair again to connect" }
        assertEquals(MediaTypeKind.DISCONNECTED, phone.readyState.value)
        assertTrue(runBlocking { phoneRepository.pairedDevices().first() }.isEmpty())
    }

    @Test
    fun aQrLinkWithAnEmulatorAddressIsRejected() {
        var result: Pair<Boolean, String>? = null
        phone.viewModelScope.launch {
            phone.pairFromQrCode("vyora://pair?ip=10.0.2.15&port=9020&token=${tv.stablePairingToken()}&name=Emulator%20TV") { ok, message -> result = ok to message }
        }
        runUntil { result != null }
        assertEquals(
            false to "This QR is from an Android TV emulator IP (10.0.2.15). Use a real TV on the same Wi-Fi, or run phone and TV on the same reachable network.",
            result,
        )
        assertTrue(tv.currentMediaTitle.value.isBlank())
    }

    @Test
    fun theTvListsThePhonesDocumentsAndReceivesOne() {
        val token = pairByCode()
        val bytes = "%PDF-1.4\n% the quarterly figures\n%%EOF\n".toByteArray()
        val id = phoneDocument("Quarterly report.pdf") { it.writeBytes(bytes) }

        // The TV's list of the phone's documents (DocumentsFetcher over the phone's /documents).
        val listed = mutableStateOf<List<Any>>(emptyList())
        runBlocking { PlaylistRefresher(tv.mediaSource, mutableStateOf(true), mutableStateOf("127.0.0.2"), mutableStateOf(token), mutableStateOf(false), listed).refresh() }
        val document = listed.value.map { it as RemoteDocument }.single { it.id == id }
        assertEquals("Quarterly report.pdf" to bytes.size.toLong(), document.name to document.size)

        // The phone opens it on the TV: the TV looks it up and downloads its /document_stream.
        phone.sendRemoteCommand("document_open", id)
        runUntil { DocumentTransferState.documentFlow.value != null }
        val received = DocumentTransferState.documentFlow.value!!
        documentFiles.add(File(received.uri.path!!))
        assertTrue(received.displayName.endsWith("_Quarterly report.pdf"))
        assertTrue(bytes.contentEquals(File(received.uri.path!!).readBytes()))
        assertEquals(TransferState(), DocumentTransferState.transferFlow.value)
    }

    @Test
    fun theTvKeepsLookingWhileThePhoneListsNoDocuments() {
        val token = pairByCode()
        val looking = mutableStateOf(false)
        val listed = mutableStateOf<List<Any>>(listOf("before the first answer"))
        val refresh = CoroutineScope(Dispatchers.Default).launch {
            PlaylistRefresher(tv.mediaSource, mutableStateOf(true), mutableStateOf("127.0.0.2"), mutableStateOf(token), looking, listed).refresh()
        }
        // The first answer lists nothing; the next attempt is a second later, and the TV still says it is looking.
        runUntil { listed.value.isEmpty() }
        Thread.sleep(200)
        assertTrue(looking.value)
        // Unpaired mid-retry, the refresh is cancelled and the next one, disabled, ends the looking.
        runBlocking { refresh.cancelAndJoin() }
        runBlocking { PlaylistRefresher(tv.mediaSource, mutableStateOf(false), mutableStateOf(""), mutableStateOf(""), looking, listed).refresh() }
        assertFalse(looking.value)
    }

    @Test
    fun aDocumentOverTheTransferLimitIsRefused() {
        pairByCode()
        // One byte over 500 MiB (a sparse file: nothing is written).
        val id = phoneDocument("Scanned archive.pdf") { RandomAccessFile(it, "rw").use { f -> f.setLength(500L * 1024 * 1024 + 1) } }

        phone.sendRemoteCommand("document_open", id)
        runUntil { DocumentTransferState.transferFlow.value.error != null }
        val failed = DocumentTransferState.transferFlow.value
        assertEquals("Document is empty or exceeds the 500 MB TV transfer limit", failed.error)
        assertEquals("Scanned archive.pdf", failed.title)
        assertEquals(null, DocumentTransferState.documentFlow.value)
    }

    @Test
    fun nsdFindsTheTvBesideADeviceResolvedToAnIpv6Address() {
        NetworkSettings.nsdEnabled = true
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            val found = CoroutineScope(Dispatchers.IO).async { phone.dlnaDiscovery.discoverDevices(true) }
            val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
            runUntil { !nsd.getDiscoveryListeners("_vyora._tcp.").isNullOrEmpty() }
            // Two devices are found together; the first resolves to an IPv6 address, the second is the TV.
            val devices = listOf("Den TV" to "::1", "Living room TV" to "127.0.0.1").map { (name, host) ->
                NsdServiceInfo().apply { serviceName = name; serviceType = "_vyora._tcp." } to InetAddress.getByName(host)
            }
            devices.forEach { nsd.getDiscoveryListeners("_vyora._tcp.")!!.single().onServiceFound(it.first) }
            devices.forEach { (info, host) ->
                runUntil { !nsd.getResolveListeners(info).isNullOrEmpty() }
                nsd.getResolveListeners(info)!!.single().onServiceResolved(
                    NsdServiceInfo().apply { serviceName = info.serviceName; serviceType = info.serviceType; this.host = host; port = 9020 }
                )
            }
            assertEquals(listOf("127.0.0.1"), runBlocking { found.await() }.map { it.host })
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** A document the user picked on the phone (its documents library); its id. */
    private fun phoneDocument(name: String, write: (File) -> Unit): String {
        // The library reads the device's shared volume, which the host has only once one is added.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/0").toPath())
        DocumentTransferState.reset()
        DocumentTransferState.documentFlow.value = null
        val file = File(app.filesDir, name).also(write).also(documentFiles::add)
        return runBlocking { DocumentSupport.instance.getDatabase(app).recordPickedUri(Uri.fromFile(file)) }!!.id
    }

    /** The phone pairs with the short code the TV shows; the session's token. */
    private fun pairByCode(): String {
        val code = tv.stablePairingToken()!!.formatCode()
        var paired: Pair<Boolean, String>? = null
        phone.pairWithCode(code.lowercase()) { ok, message -> paired = ok to message }
        // The TV asks its user, who accepts.
        runUntil { tv.incomingPairRequest.value != null || paired != null }
        tv.acceptIncomingPairRequest()
        runUntil { paired != null }
        assertEquals(paired!!.second, true, paired!!.first)
        assertEquals("127.0.0.1", phone.currentMediaTitle.value)
        runUntil { tv.currentMediaTitle.value == "127.0.0.2" }
        return phone.accessToken.value
    }

    private fun probe(token: String) = runBlocking { phone.mediaSource.probeSession(token, "127.0.0.1", 9020) }

    private fun state(token: String): PlaybackState? = runBlocking { phone.mediaSource.fetchStatus("127.0.0.1", 9020, token) }

    @Suppress("UNCHECKED_CAST")
    private fun tvIndexIds(token: String): Set<String> = runBlocking {
        val page = withContext(Dispatchers.IO) { IndexPageFetcher(token, null, null, 0, 250, "127.0.0.1", phone.mediaSource).fetch() }
        (page.items as List<MediaItem>).map { it.id }.toSet()
    }

    private fun listening(host: String) = runCatching { Socket(host, 9020).close() }.isSuccess

}
