package app.documents

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.MainActivity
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

/**
 * The documents screen and the PDF viewer as a user reaches them: the app from its launcher
 * intent, past onboarding, the Docs tab of the shell; two PDFs (3 and 1 pages) on the device's
 * shared storage, all-files access granted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostPdfRenderer::class, HostPdfPage::class])
class DocumentsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val storage: File = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    private lateinit var alpha: File
    private lateinit var beta: File

    @Before
    fun phoneWithTwoPdfs() {
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        alpha = HostPdfRenderer.writePdf(File(storage, "Documents/Alpha.pdf"), 3)
        beta = HostPdfRenderer.writePdf(File(storage, "Download/Beta.pdf"), 1)
    }

    private fun openDocs(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNodeWithTag("nav_item_documents").performClick()
        waitFor { compose.onAllNodesWithTextCount("Alpha.pdf") > 0 }
        return scenario
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 1..100) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(30)
        }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String): Int =
        onAllNodes(androidx.compose.ui.test.hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    private fun savePicture(scenario: ActivityScenario<MainActivity>, name: String) {
        compose.waitForIdle()
        var picture: Bitmap? = null
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theDocsTabListsTheLibrary() {
        val scenario = openDocs()
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertExists()
        savePicture(scenario, "documents-1-library")
    }
}
