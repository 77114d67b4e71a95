package app.remote.ui

import org.robolectric.shadows.ShadowEnvironment
import android.Manifest
import android.graphics.Bitmap
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dlna.ConnectionStatus
import app.dlna.PairRequestResult
import app.dlna.PlaybackState
import app.dlna.RemoteIndexClient
import app.media.ui2.QrCameraView
import app.net.NetworkSettings
import app.pairing.formatCode
import app.remote.MediaViewModel
import app.remote.startServer
import app.remote.stopServer
import app.runUntil
import app.writeWav
import com.example.MainActivity
import com.example.TvMainActivity
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import data.MediaRepositoryImpl
import java.net.Socket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.lookUpNativeGraphicsClasses
import org.junit.After
import androidx.compose.runtime.mutableStateOf
import app.transfer.SessionMenuAction
import app.media.ui2.PlayerActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.net.Uri
import java.io.File
import app.documents.ActiveDocumentState
import app.documents.DocumentSupport
import app.documents.DocumentTransferState
import app.documents.GlobalUiState
import app.documents.HostPdfRenderer
import org.robolectric.shadows.ShadowToast

/**
 * The phone and the TV as a user meets them, both on this machine: the phone is MainActivity from the
 * launcher intent, the TV is TvMainActivity on TV hardware. The TV's server listens on 127.0.0.1 and
 * the phone's on 127.0.0.2 (NetworkSettings); the phone finds the TV by probing 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The device's shared storage: the home reads the documents library, which looks at it.
    private val sharedStorage = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    private lateinit var phoneScreen: ActivityScenario<MainActivity>
    private lateinit var tvScreen: ActivityScenario<TvMainActivity>
    private lateinit var phone: MediaViewModel
    private lateinit var tv: MediaViewModel
    private lateinit var song: MediaItem

    private fun feature(name: String) {
        shadowOf(app.packageManager).setSystemFeature(name, true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { this.name = name })
    }

    @Before
    fun phoneAndTv() {
        lookUpNativeGraphicsClasses()
        NetworkSettings.localAddress = "127.0.0.2"
        NetworkSettings.sweepHosts = listOf("127.0.0.1")
        NetworkSettings.nsdEnabled = false
        val database = VyoraDatabase.getInstance(app)
        val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
        val file = writeWav(app.filesDir, "evening_song.wav", 30)
        song = MediaItem("cs_a1", "Evening Song", "Band", 30_000L, file.length(), file.path, "audio/wav", type = MediaType.AUDIO, dateModified = 2L)
        runBlocking {
            repository.deleteByIds(repository.getAllMedia().first().map { it.id })
            repository.pairedDevices().first().forEach { repository.deleteByIp(it.ipAddress) }
            repository.insertAll(listOf(song))
        }
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).apply()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)

        feature("android.hardware.touchscreen")
        phoneScreen = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        phoneScreen.onActivity { phone = it.viewModel }

        // The TV starts its own server when its root opens.
        feature("android.software.leanback")
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        NetworkSettings.bindAddress = "127.0.0.1"
        tvScreen = ActivityScenario.launch(Intent(app, TvMainActivity::class.java))
        tvScreen.onActivity { tv = it.viewModel }
        until { listening("127.0.0.1") }
        // The TV's server answers once before the phone's short discovery probes reach it.
        until { runCatching { (java.net.URL("http://127.0.0.1:9020/device").openConnection() as java.net.HttpURLConnection).responseCode }.isSuccess }
        NetworkSettings.bindAddress = "127.0.0.2"
        phone.startServer()
        until { listening("127.0.0.2") }
    }

    @After
    fun finish() {
        runCatching { tv.browseState.destroy() }
        runCatching { phone.stopServer() }
        runCatching { tv.stopServer() }
        NetworkSettings.bindAddress = null
        NetworkSettings.localAddress = null
        NetworkSettings.sweepHosts = null
        NetworkSettings.nsdEnabled = true
        tvScreen.close()
        phoneScreen.close()
        DocumentTransferState.documentFlow.value = null
        GlobalUiState.documentState.value = ActiveDocumentState()
    }

    @Test
    fun tvConnectFindsTheTvAndPairsByItsCodeOnceTheTvAccepts() {
        phone.navigateTo("tv_connect")
        until { phone.discoveredDevices.value.any { it.host == "127.0.0.1" } }
        nearby("Available - 127.0.0.1")
        typeCode("ZZZ999")
        until { ShadowToast.getTextOfLatestToast()?.startsWith("No TV found") == true }
        assertEquals("No TV found with code ZZZ999. Tap Nearby or keep TV open on Pair screen.", ShadowToast.getTextOfLatestToast())

        // The TV shows its code; the phone types it and the TV's user accepts.
        val code = tv.stablePairingToken()!!.formatCode()
        compose.onNodeWithTag("tv_pairing_code").assertExists()
        compose.onNode(hasText(code) and !hasSetTextAction()).assertExists()
        typeCode(code)
        until { tv.incomingPairRequest.value != null && compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Accept").performSemanticsAction(SemanticsActions.OnClick)
        until { phone.isConnected.value && tv.currentMediaTitle.value == "127.0.0.2" }
        nearby("Connected - 127.0.0.1")
        assertEquals(ConnectionStatus.AUTHORIZED, runBlocking { phone.mediaSource.probeSession(phone.accessToken.value, "127.0.0.1", 9020) }.status)
    }

    /** The Controller tab's code form (PlaylistDialogActions 3, PairCodeResultHandler): a wrong code is refused, the TV's pairs once it accepts. */
    @Test
    fun theControllersCodeFormRefusesAWrongCodeAndPairsByTheTvs() {
        compose.onNodeWithTag("nav_item_remote").performClick()
        until { !phone.isDiscoveringFlow.value && compose.onAllNodes(hasText("Go") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        fun go(code: String) {
            compose.mainClock.autoAdvance = false
            compose.onNode(hasSetTextAction() and hasAnySibling(hasText("Go") and hasClickAction())).performTextReplacement(code)
            until { compose.onNode(hasText("Go") and hasClickAction()).fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() }
            compose.onNode(hasText("Go") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        }
        go("ZZZ999")
        until { ShadowToast.getTextOfLatestToast()?.startsWith("No TV found") == true }
        go(tv.stablePairingToken()!!.formatCode())
        until { tv.incomingPairRequest.value != null }
        tv.acceptIncomingPairRequest()
        until { phone.isConnected.value }
    }

    @Test
    fun theRemoteWithoutATvListsTheNearbyTvs() {
        phone.refreshNearbyVyoraTvs()
        until { phone.discoveredDevices.value.any { it.host == "127.0.0.1" } }
        compose.onNodeWithTag("nav_item_remote").performClick()
        // The controller's list (LazyListContentLambda): its TV card lists the nearby TVs, the code form follows.
        until { !phone.isDiscoveringFlow.value && compose.onAllNodesWithText("127.0.0.1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Nearby Lumacast TVs").assertExists()
        compose.onNode(hasText("Go") and hasClickAction()).assertExists()
        // The search over, its refresh key (HomeSectionsLambda kind 22) shows the icon again.
        compose.onNodeWithContentDescription("Refresh TVs").assertExists()
    }

    @Test
    fun theNearbyListPairsWithTheTvAndLetsItGo() {
        phone.navigateTo("tv_connect")
        nearby("Available - 127.0.0.1")
        compose.onNode(hasText("Connect") and hasAnyAncestor(hasTestTag("tv_connect_list"))).performClick()
        until { tv.incomingPairRequest.value != null && compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Accept").performClick()
        until { phone.isConnected.value }
        nearby("Connected - 127.0.0.1")

        compose.onNode(hasText("Disconnect") and hasAnyAncestor(hasTestTag("tv_connect_list"))).performClick()
        until { !phone.isConnected.value }
        nearby("Available - 127.0.0.1")
    }

    @Test
    fun theControllerDrivesTheTvsPlayerAndFocus() {
        pair()
        // The TV brings the phone's library over and lists it on its own screen.
        until { tv.hotItemsFlow.value.any { it.id == song.id } }
        compose.onNodeWithTag("tv_browser").assertExists()
        // Its connected-phone card (ConnectedCardContent) names the phone and features the song, which its synced row (MediaItemRowLambda) holds.
        until { compose.onAllNodes(hasText(song.title) and hasAnyAncestor(hasTestTag("tv_synced_row"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("tv_connected_card") and hasAnyDescendant(hasText("${android.os.Build.MODEL} CONNECTED")) and hasAnyDescendant(hasText(song.title))).assertExists()
        var played: Boolean? = null
        phone.playOnTv(song) { ok, _ -> played = ok }
        until { played == true && state()?.activeItemId == song.id }
        // The TV's player is held at its start, so that the keys' effects show.
        tv.browseState.pause()
        tv.browseState.seekTo(0)
        until { state()?.let { !it.isPlaying && it.positionMs == 0L } == true }

        compose.onNodeWithTag("nav_item_remote").performClick()
        compose.onNodeWithContentDescription("OK").performClick()
        until { tv.remoteKeyRequest.value?.action == "dpad_center" }
        compose.onNodeWithText("Vol -").performScrollTo().performClick()
        until { (state()?.volume ?: 1f) < 0.95f }
        // OK may have started the TV's player from its focused item: it is held at its start again.
        tv.browseState.pause()
        tv.browseState.seekTo(0)
        until { state()?.let { !it.isPlaying && it.positionMs == 0L } == true }
        compose.onNodeWithText("+10s").performScrollTo().performClick()
        until { state()?.positionMs in 10_000L until 20_000L }
        // The Type on TV card's Search, Delete and Clear (PlayerActions kind 1, SessionMenuAction kinds 8
        // and 9) set, edit and clear the TV's search as the card's text; the phone stays paired.
        val typed = mutableStateOf<Any?>("ab")
        PlayerActions(phone, typed, app, 1)()
        until { tv.tvSearchQuery.value == "ab" }
        SessionMenuAction(phone, typed, 8)()
        until { tv.tvSearchQuery.value == "a" }
        assertTrue(phone.accessToken.value.isNotBlank() && typed.value == "a")
        SessionMenuAction(phone, typed, 9)()
        until { tv.tvSearchQuery.value == "" }
        assertTrue(phone.accessToken.value.isNotBlank() && typed.value == "")
        // The list's Disconnect (DeleteSelectedAction) asks first; Reset ends the session.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Disconnect") and hasClickAction())
        compose.onNode(hasText("Disconnect") and hasClickAction()).performClick()
        compose.onNode(hasText("Reset") and hasAnyAncestor(isDialog())).performClick()
        until { !phone.isConnected.value }
    }

    /** A card in the TV's synced row whose path the TV's storage does not hold plays from the phone (its /stream). */
    @Test
    fun aSyncedCardTheTvDoesNotHoldPlaysFromThePhone() {
        val far = song.copy(id = "cs_far", title = "Far Song", path = File(app.filesDir, "phone_only/far_song.wav").path, dateModified = 3L)
        val database = VyoraDatabase.getInstance(app)
        runBlocking { MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao()).insertAll(listOf(far)) }
        until { phone.mediaItems.value.any { it.id == far.id } }
        pair()
        val card = hasText(far.title) and hasClickAction() and hasAnyAncestor(hasTestTag("tv_synced_row"))
        until { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(card).performSemanticsAction(SemanticsActions.OnClick)
        val streamed = { tv.browseState.player?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty() }
        until({ "the TV's player has ${streamed()}, its status ${tv.statusMessage.value}" }) { streamed().startsWith("http://127.0.0.2:9020/stream?id=${far.id}&token=") }
    }

    @Test
    fun thePhonesPlayCommandReachesTheTvsPlayerThroughTheRemoteBridge() {
        pair()
        val command = org.json.JSONObject().put("path", song.path).put("mediaId", song.id).put("title", song.title)
            .put("mediaType", "audio").put("positionMs", 5_000L).put("autoPlay", false)
        phone.reportFeatureUpdate("play_command", command.toString())
        until { tv.browseState.selectedItem.value?.id == song.id }
        assertEquals(MediaType.AUDIO, tv.browseState.selectedItem.value!!.type)
    }

    @Test
    fun aQrLinkHandedToTheScannerPairs() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        phone.navigateTo("qr_scanner")
        compose.waitForIdle()
        var camera: QrCameraView? = null
        phoneScreen.onActivity { camera = find(it.window.decorView) }
        compose.waitForIdle()
        // The TV's link, as its QR shows it, with the address its server listens on.
        val link = "vyora://pair?ip=127.0.0.1&port=9020&token=${tv.stablePairingToken()}&name=Living%20room%20TV"
        camera!!.onQrScanned(link)
        until { tv.incomingPairRequest.value != null }
        tv.acceptIncomingPairRequest()
        until { phone.isConnected.value }
        until { phone.currentRoute.value == "tv_connect" }
    }

    @Test
    fun theQrScannersBackButtonOpensTvConnect() {
        phone.navigateTo("qr_scanner")
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Back").performClick()
        until { phone.currentRoute.value == "tv_connect" }
    }

    @Test
    fun anUnansweredRequestIsRefusedAndReplaceDropsTheOldPhone() {
        // Nobody answers the TV's dialog: the phone is refused once the request times out.
        val code = tv.stablePairingToken()!!.formatCode()
        var result: Pair<Boolean, String>? = null
        phone.pairWithCode(code) { ok, message -> result = ok to message }
        until { tv.incomingPairRequest.value != null }
        until { result != null }
        assertEquals(false, result!!.first)
        assertEquals(null, tv.incomingPairRequest.value)
        assertTrue(tv.currentMediaTitle.value.isBlank())

        // A phone is paired; another one asks and replaces it: the first one is let go.
        pair()
        val firstToken = phone.accessToken.value
        var second: PairRequestResult? = null
        val asking = Thread { second = runBlocking { RemoteIndexClient().pairWithTv("Kitchen phone", "kitchen-token", "127.0.0.1", 9020, "127.0.0.3") } }.apply { start() }
        // The TV's dialog is composed a frame after the request is set: the wait is for its button.
        until { tv.incomingPairRequest.value?.phoneName == "Kitchen phone" && compose.onAllNodesWithText("Replace").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Replace").performClick()
        until { !asking.isAlive }
        assertTrue(second!!.success)
        assertEquals("127.0.0.3", tv.currentMediaTitle.value)
        assertEquals(ConnectionStatus.REJECTED, runBlocking { phone.mediaSource.probeSession(firstToken, "127.0.0.1", 9020) }.status)
        until { !phone.isConnected.value }
    }

    @Test
    fun disconnectCurrentLetsThePairedPhoneGoAndRejectRefusesTheOneAsking() {
        pair()
        val firstToken = phone.accessToken.value
        var second: PairRequestResult? = null
        val asking = Thread { second = runBlocking { RemoteIndexClient().pairWithTv("Kitchen phone", "kitchen-token", "127.0.0.1", 9020, "127.0.0.3") } }.apply { start() }
        until { tv.incomingPairRequest.value?.phoneName == "Kitchen phone" && compose.onAllNodesWithText("Disconnect current").fetchSemanticsNodes().isNotEmpty() }
        // The paired phone is let go; the request waits on, now as an ordinary one.
        compose.onNodeWithText("Disconnect current").performClick()
        until { tv.currentMediaTitle.value.isBlank() && !phone.isConnected.value }
        assertEquals(ConnectionStatus.REJECTED, runBlocking { phone.mediaSource.probeSession(firstToken, "127.0.0.1", 9020) }.status)
        until { compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(asking.isAlive)

        compose.onNodeWithText("Reject").performClick()
        until { !asking.isAlive }
        assertEquals(false, second!!.success)
        assertEquals(null, tv.incomingPairRequest.value)
        assertTrue(tv.currentMediaTitle.value.isBlank())
    }

    @Test
    fun theTvResetsThePhoneConnectionOnceConfirmed() {
        pair()
        until { compose.onAllNodesWithText("Reset phone connection").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Reset phone connection").performScrollTo().performClick()
        until { compose.onAllNodesWithText("Reset phone connection?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Reset") and hasAnyAncestor(isDialog())).performClick()
        until { tv.currentMediaTitle.value.isBlank() && !phone.isConnected.value }
    }

    @Test
    fun homeShowsThePlayingTvAndItsChipOpensTheRemote() {
        pair()
        var played: Boolean? = null
        phone.playOnTv(song) { ok, _ -> played = ok }
        until({ "played $played, the home's TV title ${phone.featured.value.title}" }) { played == true && phone.featured.value.title == song.title }
        // The home's TV section (TvBrowseSectionContent kind 2): the TV's name, connected.
        val tvName = phone.deviceName.value
        assertTrue(tvName.isNotBlank())
        compose.onNodeWithTag("home_list").performScrollToNode(hasTestTag("home_tv_chip"))
        compose.onNodeWithTag("home_tv_chip").assert(hasText(tvName) and hasText("Connected"))
        compose.onNodeWithTag("home_tv_chip").performClick()
        until { phone.currentRoute.value == "remote" }

        // Once the session ends the home's TV state is idle again (the section is not placed).
        phone.disconnect()
        until { !phone.isConnected.value && phone.featured.value.title.isBlank() }
    }

    @Test
    fun theRemotesDocumentPanelTurnsTheTvsDocument() {
        pair()
        // The TV's user is on its Documents screen; the phone opens one of its documents there.
        tv.selectTvSection("Documents")
        val file = HostPdfRenderer.writePdf(File(app.filesDir, "Deck.pdf"), 3)
        val id = runBlocking { DocumentSupport.instance.getDatabase(app).recordPickedUri(Uri.fromFile(file)) }!!.id
        phone.sendRemoteCommand("document_open", id)
        val shown = GlobalUiState.documentState
        // A failed wait tells how far the document came: the TV's transfer, what it received, the session it holds.
        val documentSeen = {
            "transfer ${DocumentTransferState.transferFlow.value}, received ${DocumentTransferState.documentFlow.value?.id}, shown ${shown.value}, " +
                "the TV's phone ${tv.currentMediaTitle.value} (token set ${tv.accessToken.value.isNotBlank()}), " +
                "the phone's documents ${DocumentSupport.instance.getDatabase(app).state.value.documents.map { it.id }}"
        }
        until(documentSeen) { shown.value.active && shown.value.pageCount == 3 }
        phone.requestCurrentAppState()
        until { phone.playbackState.value.documentActive }

        // The remote's document panel (DocumentToolsPanel) sends its keys to the TV's viewer.
        compose.onNodeWithTag("nav_item_remote").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Last"))
        compose.onNodeWithText("Last").performClick()
        until { shown.value.page == 2 }
        assertEquals(2, shown.value.page)
        // Rotate turns the TV's page a quarter.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Rotate") and hasClickAction())
        compose.onNode(hasText("Rotate") and hasClickAction()).performClick()
        until { shown.value.rotation == 90 }
        phone.requestCurrentAppState()
        until { phone.playbackState.value.rotationDegrees == 90 }
        assertEquals(90, shown.value.rotation)
        // A drag on the presenter pad (SlideTimerEffect) shows the hidden pointer and moves it.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("presenter_pad"))
        compose.onNodeWithTag("presenter_pad").performTouchInput { swipeRight() }
        until { shown.value.presenterMode == "pointer" && shown.value.command == "presenter_move" }
    }

    /** The library's selection tools (MediaItemGrid) send to the TV: Queue on TV its songs, TV Slides its photos. */
    @Test
    fun theLibrarysSelectionQueuesItsSongOnTheTvAndShowsItsPhotoThere() {
        val file = File(app.filesDir, "sunrise.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val photo = MediaItem("cs_p1", "Sunrise", "", 0L, file.length(), file.path, "image/png", type = MediaType.IMAGE, dateModified = 1L)
        val database = VyoraDatabase.getInstance(app)
        runBlocking { MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao()).insertAll(listOf(photo)) }
        pair()
        phone.navigateTo("library")
        val tools = hasAnyAncestor(hasTestTag("selection_tools"))
        fun selectAll(tool: String) {
            until { phone.mediaItems.value.size == 2 && compose.onAllNodesWithText("Select").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Select").performClick()
            compose.onNodeWithText("Select Page").performClick()
            compose.onNodeWithTag("selection_tools").performScrollToNode(hasText(tool))
            compose.onNode(hasText(tool) and tools).performClick()
        }
        selectAll("Queue on TV")
        until { state()?.activeItemId == song.id }
        selectAll("TV Slides")
        until { state()?.activeItemId == photo.id }
    }

    /** Scrolls tv_connect to the nearby TV row that reads [text], once it shows and the search (its spinner) ended. */
    private fun nearby(text: String) = until({ "found ${phone.discoveredDevices.value.map { it.host }}, searching ${phone.isDiscoveringFlow.value}" }) {
        !phone.isDiscoveringFlow.value && runCatching { compose.onNodeWithTag("tv_connect_list").performScrollToNode(hasText(text)) }.isSuccess
    }

    /**
     * Types [code] into tv_connect's pairing-code field and taps Pair TV. The clock runs by frame from
     * here: the field's cursor blinks for as long as it has focus.
     */
    private fun typeCode(code: String) {
        compose.mainClock.autoAdvance = false
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("tv_connect_list"))).performTextReplacement(code)
        until { compose.onNode(hasText("Pair TV") and hasClickAction()).fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() }
        compose.onNode(hasText("Pair TV") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The phone pairs with the TV's code and the TV accepts. */
    private fun pair() {
        var paired: Boolean? = null
        var said = ""
        phone.pairWithCode(tv.stablePairingToken()!!.formatCode()) { ok, message -> paired = ok; said = message }
        until({ "paired $paired: $said" }) { tv.incomingPairRequest.value != null }
        tv.acceptIncomingPairRequest()
        until({ "paired $paired: $said; the TV's phone ${tv.currentMediaTitle.value}" }) { paired == true }
    }

    private fun state(): PlaybackState? = runBlocking { phone.mediaSource.fetchStatus("127.0.0.1", 9020, phone.accessToken.value) }

    /** Runs the host (its looper, the composition's clock and the servers' threads) until [done]. */
    private fun until(why: () -> String = { "" }, done: () -> Boolean) = runUntil(why) {
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    private fun listening(host: String) = runCatching { Socket(host, 9020).close() }.isSuccess

    private fun find(view: View): QrCameraView? = when (view) {
        is QrCameraView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
