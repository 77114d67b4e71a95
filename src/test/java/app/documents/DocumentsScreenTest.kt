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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.test.core.app.ActivityScenario
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The documents screen and the PDF viewer as a user reaches them: the app from its launcher
 * intent, past onboarding, the Docs tab of the shell; two PDFs (3 and 1 pages) on the device's
 * shared storage, all-files access granted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostPdfRenderer::class, HostPdfPage::class, HostPrintManager::class])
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

    private fun moreActionsOf(name: String) {
        compose.onNode(hasContentDescription("More actions") and hasParent(hasText(name))).performClick()
        compose.waitForIdle()
    }

    @Test
    fun theDocsTabListsSearchesFavouritesAndDeletes() {
        val scenario = openDocs()
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertExists()
        savePicture(scenario, "documents-1-library")

        compose.onNodeWithTag("documents_search").performTextInput("alp")
        waitFor { compose.onAllNodesWithTextCount("Beta.pdf") == 0 }
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertDoesNotExist()
        compose.onNodeWithTag("documents_search").performTextClearance()

        waitFor { compose.onAllNodesWithTextCount("Beta.pdf") > 0 }
        moreActionsOf("Beta.pdf")
        compose.onNodeWithText("Add to Favorites").performClick()
        waitFor { compose.onAllNodesWithTextCount("Favorites 1") > 0 }
        compose.onNodeWithText("Favorites 1", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Alpha.pdf") == 0 }
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertDoesNotExist()

        moreActionsOf("Beta.pdf")
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.onNodeWithText("Delete this document?").assertExists()
        compose.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performClick()
        waitFor { !beta.exists() && compose.onAllNodesWithTextCount("Beta.pdf") == 0 }
        assertFalse(beta.exists())
        assertTrue(alpha.exists())
    }

    @Test
    fun aPdfOpensAtPageOneMovesByPageAndPrints() {
        val scenario = openDocs()
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithText("Page 1 of 3", useUnmergedTree = true).assertExists()
        savePicture(scenario, "documents-2-viewer")

        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        waitFor { compose.onAllNodesWithTextCount("Page 2 of 3") > 0 }
        compose.onNodeWithText("Page 2 of 3", useUnmergedTree = true).assertExists()

        compose.onNodeWithContentDescription("Search PDF").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("3")
        compose.onNodeWithText("Go").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 3 of 3") > 0 }
        compose.onNodeWithText("Page 3 of 3", useUnmergedTree = true).assertExists()

        HostPrintManager.jobs.clear()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Print").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Alpha.pdf"), HostPrintManager.jobs.map { it.first })
    }

    @Test
    fun aPdfFromAnotherAppOpensInTheViewer() {
        val shared = HostPdfRenderer.writePdf(File(app.filesDir, "Shared.pdf"), 3)
        val uri = FileProvider.getUriForFile(app, "com.example.fileprovider", shared)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").setClass(app, MainActivity::class.java)
        val scenario = ActivityScenario.launch<MainActivity>(intent)

        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithText("Page 1 of 3", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Shared.pdf", useUnmergedTree = true).assertExists()
        // Taken once: the stored request is gone.
        assertNull(app.getSharedPreferences("vyora_documents", 0).getString("pending_external_open_uri", null))
        savePicture(scenario, "documents-3-external-open")
    }

    @Test
    fun aDocumentTheViewerCannotShowSaysWhyAndAFailedOneIsReported() {
        File(storage, "Documents/Notes.docx").writeBytes(ByteArray(64) { 37 })
        File(storage, "Documents/Broken.pdf").writeBytes(ByteArray(64) { 37 })
        openDocs()

        compose.onNodeWithTag("documents_list").performScrollToNode(hasText("Notes.docx"))
        compose.onNodeWithText("Notes.docx", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Paperlane currently supports PDF documents only.").assertExists()
        Espresso.pressBack()
        waitFor { compose.onAllNodesWithTextCount("Broken.pdf") > 0 }

        compose.onNodeWithTag("documents_list").performScrollToNode(hasText("Broken.pdf"))
        compose.onNodeWithText("Broken.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Unable to open this document") > 0 }
        compose.onNodeWithText("Unable to open this document").assertExists()
        // The route's onFailed reached the view model, which says so.
        assertEquals("Unable to open this document", ShadowToast.getTextOfLatestToast())
    }
}
