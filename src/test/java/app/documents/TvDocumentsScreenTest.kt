package app.documents

import android.Manifest
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.net.NetworkSettings
import app.pairing.formatCode
import app.remote.MediaViewModel
import app.remote.startServer
import app.remote.stopServer
import app.runUntil
import com.example.TvMainActivity
import com.example.data.local.VyoraDatabase
import com.google.android.gms.internal.measurement.D1_2
import data.MediaRepositoryImpl
import kotlinx.coroutines.runBlocking
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.Socket

/**
 * The TV's Documents section as its user meets it: TvMainActivity on TV hardware with its server on
 * 127.0.0.41, paired with a phone whose server runs on 127.0.0.42 (its view model without a screen).
 * The phone's 3-page PDF is in its documents library; on the TV the user picks Documents, finds the
 * phone's PDF and opens it: the TV fetches it from the phone and shows it in its viewer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp")
class TvDocumentsScreenTest {
    /**
     * An empty rule: it finds the Compose content that TvMainActivity shows once setup launches
     * it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built and set up when the class is constructed, only to own the phone view model's store and
     * creation extras; its own screen is never used.
     */
    private val phoneActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var phone: MediaViewModel
    private lateinit var tv: MediaViewModel
    private lateinit var tvScreen: ActivityScenario<TvMainActivity>
    private val files = ArrayList<File>()

    @Before
    fun phoneAndTv() {
        lookUpNativeGraphicsClasses()
        // Each test gets a library of its own application, not an earlier test's documents.
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        // The phone is given its own address, and the TV's address is its only sweep host, before
        // its view model is created.
        NetworkSettings.localAddress = "127.0.0.42"
        NetworkSettings.sweepHosts = listOf("127.0.0.41")
        NetworkSettings.nsdEnabled = false
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        // The phone's MediaViewModel is made through phoneActivity's store, with a factory given
        // the app, 10 and a repository over the app's database.
        val database = VyoraDatabase.getInstance(app)
        val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
        phone = ViewModelProvider(phoneActivity.viewModelStore, D1_2(app, 10, repository), phoneActivity.defaultViewModelCreationExtras)[MediaViewModel::class.java]

        // Leanback and the television UI mode are set before the launch, so TvMainActivity starts
        // on TV hardware.
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.software.leanback" })
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // The one global bind address is switched to .42 only after the TV is listening on .41.
        // The TV's server starts with .41 and the phone's with .42.
        NetworkSettings.bindAddress = "127.0.0.41"
        tvScreen = ActivityScenario.launch(Intent(app, TvMainActivity::class.java))
        tvScreen.onActivity { tv = it.viewModel }
        // Waits until a TCP connection to the TV's port 9020 succeeds.
        until { listening("127.0.0.41") }
        // The TV's server answers once before the phone's short discovery probes reach it.
        until { runCatching { (java.net.URL("http://127.0.0.41:9020/device").openConnection() as java.net.HttpURLConnection).responseCode }.isSuccess }
        NetworkSettings.bindAddress = "127.0.0.42"
        phone.startServer()
        until { listening("127.0.0.42") }
    }

    @After
    fun finish() {
        // runCatching stops a server that is already stopped from failing teardown and skipping
        // the resets after it.
        runCatching { phone.stopServer() }
        runCatching { tv.stopServer() }
        // The globals go back to their defaults (null, and NSD on), so a later test class does not
        // inherit the loopback setup.
        NetworkSettings.bindAddress = null
        NetworkSettings.localAddress = null
        NetworkSettings.sweepHosts = null
        NetworkSettings.nsdEnabled = true
        tvScreen.close()
        phoneActivity.finish()
        phoneActivity.viewModelStore.clear()
        files.forEach { it.delete() }
        // The shared document state is reset, so no later test starts with an active document.
        GlobalUiState.documentState.value = ActiveDocumentState()
    }

    @Test
    fun theTvListsThePhonesDocumentsAndOpensOne() {
        // Stays null until the phone's pairing callback reports its ok flag and message.
        var paired: Pair<Boolean, String>? = null
        phone.pairWithCode(tv.stablePairingToken()!!.formatCode()) { ok, message -> paired = ok to message }
        // Waits either for the request to reach the TV or for an early answer on the phone.
        until { tv.incomingPairRequest.value != null || paired != null }
        tv.acceptIncomingPairRequest()
        until { paired != null }
        // The phone's message becomes the assertion text, so a failed pairing shows why.
        assertEquals(paired!!.second, true, paired!!.first)
        val file = HostPdfRenderer.writePdf(File(app.filesDir, "Quarterly report.pdf"), 3).also(files::add)
        // The id is kept to check later that the viewer shows this very document.
        val id = runBlocking { DocumentSupport.getDatabase(app).recordPickedUri(Uri.fromFile(file)) }!!.id

        compose.onNode(hasText("Documents") and hasClickAction()).performClick()
        // One matcher, reused for the entry: the file name, a bullet, then its source, and the
        // entry must be clickable.
        val phoneEntry = hasText("Quarterly report.pdf \u2022 Phone") and hasClickAction()
        until { compose.onAllNodes(phoneEntry).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Press OK to open \u2022 Back to return").assertExists()
        // The filter rows: the phone's PDF is no favourite, so Favorites leaves it out; All PDFs brings it back.
        compose.onNode(hasText("Favorites", substring = true) and hasClickAction()).performClick()
        until { compose.onAllNodes(phoneEntry).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("All PDFs", substring = true) and hasClickAction()).performClick()
        until { compose.onAllNodes(phoneEntry).fetchSemanticsNodes().isNotEmpty() }
        // Saves a PNG of the whole TV window under target/screens.
        tvScreen.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            File("target/screens/tv-3-documents.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // Opened, the phone's PDF is fetched into the TV's storage once the TV's user agrees, and shown
        // in the TV's viewer.
        compose.onNode(phoneEntry).performClick()
        // Opening the phone's entry first asks for confirmation. Nothing is fetched until Start
        // download is clicked.
        until { compose.onAllNodes(hasText("Download PDF to this TV?")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Start download") and hasClickAction()).performClick()
        // The viewer reports through GlobalUiState. Here the fetched copy must be open with all 3
        // pages.
        until { GlobalUiState.documentState.value.let { it.active && it.pageCount == 3 } }
        assertEquals(id, GlobalUiState.documentState.value.id)
        // The fetched copy lives in the cache folder tv_document_viewer with a prefix before
        // "_Quarterly report.pdf". single fails on zero matches or on more than one.
        val fetched = File(app.cacheDir, "tv_document_viewer").listFiles()!!.single { it.name.endsWith("_Quarterly report.pdf") }.also(files::add)
        // Byte-for-byte equality shows the copy came over intact.
        assertTrue(file.readBytes().contentEquals(fetched.readBytes()))

        // Back on the list, a sync fetches the phone's PDF again over an older copy and removes a saved
        // PDF the phone no longer has. (It stays in this test: a second pairing in one run of this
        // class's phone and TV is not confirmed.)
        tvScreen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Overwriting the fetched copy makes the sync's refetch visible.
        fetched.writeText("an older copy")
        // Named in the same number_name pattern as a fetched copy, but its number comes from a URI
        // that the phone's library does not hold. The sync must delete it.
        val gone = HostPdfRenderer.writePdf(File(fetched.parentFile, "${"file:///gone.pdf".hashCode()}_Gone.pdf"), 1).also(files::add)
        until { compose.onAllNodes(hasText("Sync saved PDFs") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Sync saved PDFs") and hasClickAction()).performClick()
        // The second, shorter Sync button confirms the sync that the first one asked for.
        until { compose.onAllNodes(hasText("Sync") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Sync") and hasClickAction()).performClick()
        until { !gone.exists() && fetched.readBytes().contentEquals(file.readBytes()) }

        // The saved PDFs are removed from the TV's storage once confirmed.
        until { compose.onAllNodes(hasText("Clear saved PDFs") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Clear saved PDFs") and hasClickAction()).performClick()
        until { compose.onAllNodes(hasText("Saved PDFs will be removed from TV storage. This cannot be undone.")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Delete permanently") and hasClickAction()).performClick()
        // The button disappears once no saved PDF is left on the TV.
        until { !fetched.exists() && compose.onAllNodes(hasText("Clear saved PDFs")).fetchSemanticsNodes().isEmpty() }
        // Only the TV's saved copy goes away. The source PDF in filesDir stays.
        assertTrue(file.exists())
    }

    @Test
    fun aTvDocumentSelectedInItsRowIsDeletedOnceConfirmed() {
        val file = HostPdfRenderer.writePdf(File(app.filesDir, "Old notes.pdf"), 1).also(files::add)
        runBlocking { DocumentSupport.getDatabase(app).recordPickedUri(Uri.fromFile(file)) }
        compose.onNode(hasText("Documents") and hasClickAction()).performClick()
        // Select on the document's row marks it, and the delete button's label carries the count.
        until { compose.onAllNodes(hasText("Select") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Select") and hasClickAction()).performClick()
        until { compose.onAllNodes(hasText("Delete selected (1)") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Delete selected (1)") and hasClickAction()).performClick()
        until { compose.onAllNodes(hasText("Selected documents will be permanently removed from TV storage. This cannot be undone.")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Delete permanently") and hasClickAction()).performClick()
        // Here the document's own file in filesDir is deleted, and the delete button goes away
        // with it.
        until { !file.exists() && compose.onAllNodes(hasText("Delete selected", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun previousLeavesALastPageThatTheFavouritesFilterCut() {
        // 17 PDFs on the TV fill three pages of eight; the 9 favourites among them fill two.
        val repository = DocumentSupport.getDatabase(app)
        // The repository calls suspend, so they run inside runBlocking.
        runBlocking {
            repeat(17) { n ->
                val file = HostPdfRenderer.writePdf(File(app.filesDir, "Notes $n.pdf"), 1).also(files::add)
                val id = repository.recordPickedUri(Uri.fromFile(file))!!.id
                // runQuery is called only for n from 0 to 8, the nine the Favorites filter is
                // expected to show.
                if (n < 9) repository.runQuery(id)
            }
        }
        compose.onNode(hasText("Documents") and hasClickAction()).performClick()
        // At eight per page, 17 entries need 3 pages (8 + 8 + 1).
        until { compose.onAllNodes(hasText("1/3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Next") and hasClickAction()).performClick()
        until { compose.onAllNodes(hasText("2/3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Next") and hasClickAction()).performClick()
        until { compose.onAllNodes(hasText("3/3")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Favorites", substring = true) and hasClickAction()).performClick()
        // Filtering on page 3 leaves 9 entries, only 2 pages. The expected 2/2 means the page
        // index is pulled back to the last page that still exists.
        until { compose.onAllNodes(hasText("2/2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Previous") and hasClickAction()).performClick()
        // Previous starts from that pulled-back page, so it lands on 1/2 rather than 2/2.
        until { compose.onAllNodes(hasText("1/2")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Runs the host (its looper, the composition's clock and the servers' threads) until [done]. */
    private fun until(done: () -> Boolean) = runUntil {
        // Each round moves the composition's clock one frame before testing the condition.
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    /**
     * Opens and at once closes a TCP connection to port 9020. A success means a server there
     * accepts connections.
     */
    private fun listening(host: String) = runCatching { Socket(host, 9020).close() }.isSuccess
}
