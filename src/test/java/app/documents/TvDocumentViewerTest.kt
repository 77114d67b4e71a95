package app.documents

import android.Manifest
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.TvMainActivity
import kotlinx.coroutines.runBlocking
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The TV's side of the documents: TvMainActivity on a television (leanback, media access granted, onboarding done)
 * on its Documents screen; a 3-page PDF the TV received from the phone is handed over as
 * DocumentTransferJob hands it (the library's opened URI into DocumentTransferState), and the
 * phone's viewer commands reach the TV's view model as /control hands them on (applyDocumentCommand).
 * The page and zoom are read where the TV reports them to the phone (GlobalUiState). The TV's
 * screens keep timers running, so the frame clock and the host's main looper are run for a while
 * rather than to idle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "television")
class TvDocumentViewerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<TvMainActivity>

    @Before
    fun tv() {
        lookUpNativeGraphicsClasses()
        compose.mainClock.autoAdvance = false
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.software.leanback" })
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun done() {
        scenario.close()
        DocumentTransferState.documentFlow.value = null
        GlobalUiState.documentState.value = ActiveDocumentState()
    }

    private fun waitFor(condition: () -> Boolean) {
        // The renderer and the storage work off the main thread: up to about 20 s of real time.
        for (i in 1..400) {
            idleLooper()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun idleLooper() {
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun command(action: String, value: String = "") {
        scenario.onActivity { it.viewModel.applyDocumentCommand(action, value) }
        idleLooper()
    }

    private val shown get() = GlobalUiState.documentState.value

    @Test
    fun aDocumentFromThePhoneOpensInTheTvViewerAndThePhonesCommandsMoveIt() {
        scenario = ActivityScenario.launch(Intent(app, TvMainActivity::class.java))
        // The TV settles on its home first; then its user opens the Documents section.
        repeat(10) { idleLooper() }
        scenario.onActivity { it.viewModel.selectTvSection("Documents") }
        repeat(10) { idleLooper() }

        val file = HostPdfRenderer.writePdf(File(app.filesDir, "Quarterly report.pdf"), 3)
        val received = runBlocking { DocumentSupport.getDatabase(app).performOpenedUri(Uri.fromFile(file)) }!!
        DocumentTransferState.documentFlow.value = received
        waitFor { shown.active && shown.pageCount == 3 }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val picture = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
            File("target/screens/tv-2-document.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertEquals(received.id, shown.id)
        assertEquals(0 to 3, shown.page to shown.pageCount)

        command("document_next")
        waitFor { shown.page == 1 }
        assertEquals(1, shown.page)
        command("document_go_to_page", "3")
        waitFor { shown.page == 2 }
        assertEquals(2, shown.page)
        // A page past the end stops at the last one; first goes back to the start.
        command("document_go_to_page", "9")
        assertEquals(2, shown.page)
        command("document_first")
        waitFor { shown.page == 0 }
        assertEquals(0, shown.page)

        // Zoom steps by 0.5 and stays within 1-4x.
        repeat(8) { command("document_zoom_in") }
        waitFor { shown.zoom == 4f }
        assertEquals(4f, shown.zoom)
        repeat(8) { command("document_zoom_out") }
        waitFor { shown.zoom == 1f }
        assertEquals(1f, shown.zoom)
        assertTrue(shown.active)
    }
}
