/*
 * Drives MainActivity under Robolectric with native graphics. Each test launches it, goes to the
 * Docs tab and acts on the list, the options sheet and the PDF viewer through Compose semantics
 * nodes. `@Before` resets the process-wide state left by earlier tests (the `DocumentSupport`
 * field and FileProvider's root cache), sets the device features, the app op and the permissions,
 * and writes Alpha and Beta with `HostPdfRenderer`. Scanning and rendering run off the main
 * thread, so checks poll through `waitFor` instead of trusting a single idle. The launched
 * scenario is kept in `started` so `@After` can close it and clear the shared transfer flow.
 */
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
import androidx.compose.ui.test.performTextReplacement
import app.lookUpNativeGraphicsClasses
import org.junit.After
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.geometry.Offset
import android.app.Activity
import android.net.Uri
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
@Config(shadows = [HostPrintManager::class])
class DocumentsScreenTest {
    /**
     * An empty compose rule starts no activity of its own: it finds the composition of the
     * activity that `ActivityScenario` launches.
     */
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
        lookUpNativeGraphicsClasses()
        // Clears `DocumentSupport`'s private `database` field through reflection, so a repository
        // built over an earlier test's volume is not reused.
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        // Both the feature check and the list of available features report a touchscreen.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        // FileProvider keeps the roots it read (the shared volume of an earlier test) for the process.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        // Grants all-files access through the same app op the settings switch writes, so the first
        // scan succeeds.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        // With onboarding marked done, the launcher intent reaches the shell with its nav bar.
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        // Alpha has 3 pages, which is where every "Page n of 3" label in these tests comes from.
        // Beta has a single page.
        alpha = HostPdfRenderer.writePdf(File(storage, "Documents/Alpha.pdf"), 3)
        beta = HostPdfRenderer.writePdf(File(storage, "Download/Beta.pdf"), 1)
    }

    /**
     * Null until a test launches the app; each launching test sets it so teardown can reach the
     * scenario.
     */
    private var started: ActivityScenario<MainActivity>? = null

    @After
    fun closeTheApp() {
        // Closing the activity keeps it from running on into the next test's composition.
        started?.close()
        // `documentFlow` lives outside the activity, so it is reset here to keep a hand-off from
        // one test from being picked up by the next.
        DocumentTransferState.documentFlow.value = null
    }

    /**
     * Launches through the launcher intent as a user would, taps the Docs nav item, and returns
     * once Alpha.pdf is listed, which means the scan has finished.
     */
    private fun openDocs(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        started = scenario
        compose.onNodeWithTag("nav_item_documents").performClick()
        waitFor { compose.onAllNodesWithTextCount("Alpha.pdf") > 0 }
        return scenario
    }

    /** Runs the screen until [condition], for up to 20 s of real time (the library's scan and the renderer work off the main thread). */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time, because the background work runs on real threads that
        // Robolectric's looper does not drive. On timeout the method returns quietly, and the
        // caller's next assertion is what fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            if (condition()) return
            // The pause gives the background threads time to post their results before the next
            // idle pass.
            Thread.sleep(30)
        }
    }

    /**
     * Looks in the unmerged tree, because list rows merge their children and the text node would
     * not match on its own. `fetchSemanticsNodes` returns an empty list instead of failing, which
     * suits polling.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String): Int =
        onAllNodes(androidx.compose.ui.test.hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Draws the window's decor view into an ARGB bitmap on the main thread, then writes it as a
     * PNG under `target/screens`, relative to the working directory, creating the folder if it is
     * missing.
     */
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
        // The list is lazy, so the row has to be scrolled into composition before its button
        // exists.
        compose.onNodeWithTag("documents_list").performScrollToNode(hasText(name))
        // The `hasParent` check picks this row's "More actions" button rather than another row's.
        compose.onNode(hasContentDescription("More actions") and hasParent(hasText(name))).performClick()
        compose.waitForIdle()
    }

    @Test
    fun theDocsTabListsSearchesFavouritesAndDeletes() {
        val scenario = openDocs()
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertExists()
        savePicture(scenario, "documents-1-library")

        // "alp" matches only Alpha.pdf, so Beta's row disappears.
        compose.onNodeWithTag("documents_search").performTextInput("alp")
        waitFor { compose.onAllNodesWithTextCount("Beta.pdf") == 0 }
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertDoesNotExist()
        // Clearing the field brings back the full list, which the next wait confirms before the
        // sheet is opened.
        compose.onNodeWithTag("documents_search").performTextClearance()

        waitFor { compose.onAllNodesWithTextCount("Beta.pdf") > 0 }
        moreActionsOf("Beta.pdf")
        compose.onNodeWithText("Add to Favorites").performClick()
        // The chip's label is "Favorites", two spaces and the count. After one favourite it reads
        // "Favorites  1".
        waitFor { compose.onAllNodesWithTextCount("Favorites  1") > 0 }
        // Tapping the chip filters the list to favourites, so Alpha drops out.
        compose.onNodeWithText("Favorites  1", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Alpha.pdf") == 0 }
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertDoesNotExist()

        moreActionsOf("Beta.pdf")
        // Delete can sit below the sheet's visible area, so it is scrolled to before the click.
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.onNodeWithText("Delete this document?").assertExists()
        // Both the sheet entry and the dialog's button can match a clickable "Delete", and
        // `onLast` takes the last one in tree order, the confirm button.
        compose.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performClick()
        // Waits for both the file removal and the row's disappearance, because they finish at
        // different moments.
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

        // Sets the page slider through its semantics action. A value of 1f lands on page 2 of 3.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        waitFor { compose.onAllNodesWithTextCount("Page 2 of 3") > 0 }
        compose.onNodeWithText("Page 2 of 3", useUnmergedTree = true).assertExists()

        // Search PDF opens a go-to-page field, the only node with a set-text action.
        compose.onNodeWithContentDescription("Search PDF").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("3")
        compose.onNodeWithText("Go").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 3 of 3") > 0 }
        compose.onNodeWithText("Page 3 of 3", useUnmergedTree = true).assertExists()

        // The shadow's `jobs` list is shared across tests, so it is emptied before printing.
        HostPrintManager.jobs.clear()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Print").performClick()
        compose.waitForIdle()
        // Each recorded job is a pair whose first item is the job name, which here is the file
        // name.
        assertEquals(listOf("Alpha.pdf"), HostPrintManager.jobs.map { it.first })
    }

    @Test
    fun aPdfFromAnotherAppOpensInTheViewer() {
        // The file goes in the app's own `filesDir`, which is outside the scanned volume, so it
        // reaches the app only through the VIEW intent.
        val shared = HostPdfRenderer.writePdf(File(app.filesDir, "Shared.pdf"), 3)
        val uri = FileProvider.getUriForFile(app, "com.example.fileprovider", shared)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").setClass(app, MainActivity::class.java)
        val scenario = ActivityScenario.launch<MainActivity>(intent)
        started = scenario

        // No tab is tapped: the launch intent alone should land on the viewer.
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithText("Page 1 of 3", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Shared.pdf", useUnmergedTree = true).assertExists()
        // Taken once: the stored request is gone.
        assertNull(app.getSharedPreferences("vyora_documents", 0).getString("pending_external_open_uri", null))
        savePicture(scenario, "documents-3-external-open")
    }

    @Test
    fun aDocumentTheViewerCannotShowSaysWhyAndAFailedOneIsReported() {
        // Both files hold bytes that are not a PDF. The docx is rejected by type, and the "PDF"
        // fails when it is opened.
        File(storage, "Documents/Notes.docx").writeBytes(ByteArray(64) { 37 })
        File(storage, "Documents/Broken.pdf").writeBytes(ByteArray(64) { 37 })
        openDocs()

        compose.onNodeWithTag("documents_list").performScrollToNode(hasText("Notes.docx"))
        compose.onNodeWithText("Notes.docx", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Paperlane currently supports PDF documents only.").assertExists()
        // Back closes the message and returns to the list, which the next wait confirms.
        Espresso.pressBack()
        waitFor { compose.onAllNodesWithTextCount("Broken.pdf") > 0 }

        compose.onNodeWithTag("documents_list").performScrollToNode(hasText("Broken.pdf"))
        compose.onNodeWithText("Broken.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Unable to open this document") > 0 }
        compose.onNodeWithText("Unable to open this document").assertExists()
        // The route's onFailed reached the view model, which says so.
        assertEquals("Unable to open this document", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Registers a supplier with the shadow resolver, so an output stream opened on this file URI
     * writes into the real file. It has to be registered before the result that triggers the write
     * is delivered.
     */
    private fun saveTo(file: File) =
        shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.fromFile(file)) { java.io.FileOutputStream(file) }

    /**
     * The top edge of the text in root coordinates, used to compare which row is drawn above the
     * other.
     */
    private fun top(name: String): Float =
        compose.onNodeWithText(name, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top

    /**
     * Only pages 1 to 3 exist in Alpha. Page 1 returns as soon as the viewer shows it; any other
     * page goes through the go-to-page field.
     */
    private fun openAlphaAtPage(page: Int) {
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        if (page == 1) return
        compose.onNodeWithContentDescription("Search PDF").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("$page")
        compose.onNodeWithText("Go").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page $page of 3") > 0 }
    }

    @Test
    fun theSheetRenamesShowsDetailsSharesCopiesMovesAndOpens() {
        val scenario = openDocs()
        moreActionsOf("Beta.pdf")
        compose.onNodeWithText("Rename").performClick()
        compose.waitForIdle()
        // The rename field starts with the name without its extension. "Gamma" replaces it, and
        // the file is renamed in the same folder with ".pdf" kept.
        compose.onNode(hasSetTextAction() and hasText("Beta")).performTextReplacement("Gamma")
        // `onLast` takes the dialog's confirm button rather than the sheet's Rename entry.
        compose.onAllNodes(hasText("Rename") and hasClickAction()).onLast().performClick()
        val gamma = File(beta.parentFile, "Gamma.pdf")
        waitFor { gamma.exists() && compose.onAllNodesWithTextCount("Gamma.pdf") > 0 }
        assertTrue(gamma.exists())
        assertFalse(beta.exists())

        moreActionsOf("Alpha.pdf")
        compose.onNodeWithText("File Details").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText(alpha.path).assertExists()
        // The size appears as "(n bytes)" inside a longer text, hence the substring match.
        compose.onNode(hasText("(${alpha.length()} bytes)", substring = true)).assertExists()
        compose.onNodeWithText("Done").performClick()

        moreActionsOf("Alpha.pdf")
        compose.onNodeWithText("Share").performScrollTo().performClick()
        compose.waitForIdle()
        // The share goes out as a chooser that wraps an `ACTION_SEND` with the PDF MIME type.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", send.action to send.type)

        // Open on TV hands the document to the view model, which has no TV to send it to here.
        moreActionsOf("Alpha.pdf")
        compose.onNodeWithText("Open on TV").performScrollTo().performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Unable to open Alpha.pdf on TV" }
        assertEquals("Unable to open Alpha.pdf on TV", ShadowToast.getTextOfLatestToast())

        // Copy asks where to save (the system's create-document screen) and writes the bytes there.
        moreActionsOf("Alpha.pdf")
        compose.onNodeWithText("Copy").performScrollTo().performClick()
        compose.waitForIdle()
        // The first "Copy" opens the step, and the last clickable "Copy" confirms it, which starts
        // the create-document request.
        compose.onAllNodes(hasText("Copy") and hasClickAction()).onLast().performClick()
        compose.waitForIdle()
        val copy = File(storage, "Documents/Alpha copy.pdf")
        // The host cannot close a descriptor-backed stream (Robolectric's FileDescriptor interceptor
        // needs java.io opened): the saved document's stream is a plain file stream here.
        saveTo(copy)
        scenario.onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.action)
            // Answers the pending request as if the user had chosen the target file. The app then
            // writes the bytes through the supplier registered above.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy)))
        }
        waitFor { ShadowToast.getTextOfLatestToast() == "Document copied" }
        assertEquals("Document copied", ShadowToast.getTextOfLatestToast())
        // The copy is checked byte for byte, and the original stays in place.
        assertTrue(copy.readBytes().contentEquals(alpha.readBytes()))
        assertTrue(alpha.exists())

        // Move does the same and then removes the original.
        moreActionsOf("Gamma.pdf")
        compose.onNodeWithText("Move").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("Move") and hasClickAction()).onLast().performClick()
        compose.waitForIdle()
        // The target is in Documents while Gamma is in Download, so the move changes folder.
        val moved = File(storage, "Documents/Gamma.pdf")
        saveTo(moved)
        scenario.onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(moved)))
        }
        waitFor { ShadowToast.getTextOfLatestToast() == "Document moved" }
        assertEquals("Document moved", ShadowToast.getTextOfLatestToast())
        assertTrue(moved.exists())
        // The source is gone only after the bytes have been written to the new place.
        assertFalse(gamma.exists())

        moreActionsOf("Alpha.pdf")
        compose.onNodeWithText("Open").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithText("Page 1 of 3", useUnmergedTree = true).assertExists()
    }

    @Test
    fun theLibrarySortsByNameAndShowsAGrid() {
        openDocs()
        // Filter opens the menu that holds both the sort orders and the layout switch.
        compose.onNodeWithText("Filter", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Name Z-A").performClick()
        // The row positions, not the node order, show the sort: Z-A puts Beta above Alpha.
        waitFor { top("Beta.pdf") < top("Alpha.pdf") }
        assertTrue(top("Beta.pdf") < top("Alpha.pdf"))
        compose.onNodeWithText("Filter", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Name A-Z").performClick()
        waitFor { top("Alpha.pdf") < top("Beta.pdf") }
        assertTrue(top("Alpha.pdf") < top("Beta.pdf"))

        compose.onNodeWithText("Filter", useUnmergedTree = true).performClick()
        // Grid swaps the list node for a grid node; the document names stay visible.
        compose.onNodeWithText("Grid").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("documents_grid").assertExists()
        compose.onNodeWithTag("documents_list").assertDoesNotExist()
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertExists()
    }

    @Test
    fun theDocumentLastReadComesBackAtItsPage() {
        openDocs()
        openAlphaAtPage(2)
        Espresso.pressBack()
        // Going back from page 2 brings up a "Continue Documents" section for Alpha.
        waitFor { compose.onAllNodesWithTextCount("Continue Documents") > 0 }
        // Its entry holds "Page 2 of 3" inside a longer text and is clickable.
        compose.onNode(hasText("Page 2 of 3", substring = true) and hasClickAction()).performClick()
        // The viewer has opened once the section is gone and the page label shows the saved page.
        waitFor { compose.onAllNodesWithTextCount("Continue Documents") == 0 && compose.onAllNodesWithTextCount("Page 2 of 3") > 0 }
        compose.onNodeWithContentDescription("Search PDF").assertExists()
        compose.onNodeWithText("Page 2 of 3", useUnmergedTree = true).assertExists()
    }

    @Test
    fun allFilesAccessGrantedInTheSettingsScansTheDevice() {
        // Starts denied, so the Docs tab shows the access prompt and no documents.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        started = scenario
        compose.onNodeWithTag("nav_item_documents").performClick()
        waitFor { compose.onAllNodesWithTextCount("Allow access & scan PDFs") > 0 }
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertDoesNotExist()
        compose.onNodeWithText("Allow access & scan PDFs", useUnmergedTree = true).performClick()
        compose.waitForIdle()

        // The user allows it on the settings page and comes back.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        scenario.onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", asked.intent.action)
            // A plain `RESULT_OK` with no data, as the settings page returns; the app then rescans
            // and shows a toast.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        }
        waitFor { compose.onAllNodesWithTextCount("Alpha.pdf") > 0 }
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).assertExists()
        assertEquals("Document scanning enabled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSelectedDocumentIsDeletedAndTheOtherOpens() {
        openDocs()
        // A long press starts selection with Alpha as the first pick.
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).performTouchInput { longClick() }
        waitFor { compose.onAllNodesWithTextCount("1 selected") > 0 }
        // While selecting, a tap adds a row instead of opening it.
        compose.onNodeWithText("Beta.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("2 selected") > 0 }
        // A tap on a selected one takes it out again.
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("1 selected") > 0 }
        // Before the dialog opens, the selection bar's Delete is the only clickable match, so
        // `onNode` finds exactly one.
        compose.onNode(hasText("Delete") and hasClickAction()).performClick()
        compose.onNodeWithText("Delete this document?").assertExists()
        compose.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performClick()
        waitFor { !beta.exists() && compose.onAllNodesWithTextCount("Beta.pdf") == 0 }
        assertFalse(beta.exists())
        // After the delete, selection has ended: a tap on Alpha opens the viewer again.
        compose.onNodeWithText("Alpha.pdf", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithText("Page 1 of 3", useUnmergedTree = true).assertExists()
    }

    @Test
    fun theViewerBookmarksZoomsFitsAndGoesFullScreen() {
        openDocs()
        openAlphaAtPage(2)
        // Once it is bookmarked, the same button's description changes to "Remove bookmark".
        compose.onNodeWithContentDescription("Add bookmark").performClick()
        waitFor { compose.onAllNodes(hasContentDescription("Remove bookmark")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Search PDF").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("1")
        compose.onNodeWithText("Go").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 1 of 3") > 0 }
        compose.onNodeWithContentDescription("More").performClick()
        // The Bookmarks list offers "Page 2", and tapping it jumps back to that page.
        compose.onNodeWithText("Bookmarks").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Page 2").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 2 of 3") > 0 }
        compose.onNodeWithText("Page 2 of 3", useUnmergedTree = true).assertExists()

        // Zoom sets 200%, and Fit removes the percentage label again.
        compose.onNodeWithText("Zoom", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("200%") > 0 }
        compose.onNodeWithText("Fit", useUnmergedTree = true).performClick()
        waitFor { compose.onAllNodesWithTextCount("200%") == 0 }
        compose.onNodeWithText("200%", useUnmergedTree = true).assertDoesNotExist()

        compose.onNodeWithText("Full Screen", useUnmergedTree = true).performScrollTo().performClick()
        // Full screen hides both the toolbar, with Search PDF, and the "Full Screen" control. Exit
        // brings them back.
        waitFor { compose.onAllNodesWithTextCount("Full Screen") == 0 }
        compose.onNodeWithContentDescription("Search PDF").assertDoesNotExist()
        compose.onNodeWithContentDescription("Exit").performClick()
        waitFor { compose.onAllNodesWithTextCount("Full Screen") > 0 }
        compose.onNodeWithContentDescription("Search PDF").assertExists()
    }

    @Test
    fun theViewerShowsDetailsPresentsAndScrollsByItself() {
        openDocs()
        openAlphaAtPage(1)
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Details").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(alpha.path).assertExists()
        compose.onNodeWithText("Done").performClick()

        // The viewer has its own Share control, which also starts a chooser.
        compose.onNodeWithText("Share", useUnmergedTree = true).performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)

        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Presentation Mode").performClick()
        // Presentation mode has its own "Next page" control; Exit returns to the viewer, where
        // "Auto" shows.
        waitFor { compose.onAllNodes(hasContentDescription("Next page")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Next page").performClick()
        waitFor { compose.onAllNodesWithTextCount("Page 2 of 3") > 0 }
        compose.onNodeWithText("Page 2 of 3", useUnmergedTree = true).assertExists()
        compose.onNodeWithContentDescription("Exit").performClick()
        waitFor { compose.onAllNodesWithTextCount("Auto") > 0 }

        // Auto-scroll turns to the next page after its interval (5 s a page).
        compose.onNodeWithText("Auto", useUnmergedTree = true).performScrollTo().performClick()
        compose.onNodeWithText("Stop Auto", useUnmergedTree = true).assertExists()
        // Each round moves the compose clock on by 500 ms, and `waitFor { true }` runs one idle
        // pass. Twenty rounds cover 10 s, two intervals, and the loop stops as soon as page 3
        // shows.
        for (i in 1..20) {
            compose.mainClock.advanceTimeBy(500)
            waitFor { true }
            if (compose.onAllNodesWithTextCount("Page 3 of 3") > 0) break
        }
        compose.onNodeWithText("Page 3 of 3", useUnmergedTree = true).assertExists()
    }

    @Test
    fun thePagesZoomByDoubleTapAndPinchNoFurtherThanFourTimes() {
        openDocs()
        openAlphaAtPage(1)
        // The first node with a scroll-to-index action is the lazy list of pages, which takes the
        // gestures.
        val pages = compose.onAllNodes(hasScrollToIndexAction()).onFirst()
        // A double tap zooms to 200%, and a second one returns to the fitted size.
        pages.performTouchInput { doubleClick() }
        waitFor { compose.onAllNodesWithTextCount("200%") > 0 }
        compose.onNodeWithText("200%", useUnmergedTree = true).assertExists()
        pages.performTouchInput { doubleClick() }
        waitFor { compose.onAllNodesWithTextCount("200%") == 0 }
        compose.onNodeWithText("200%", useUnmergedTree = true).assertDoesNotExist()

        // Fingers spread to many times their distance: the page stops at 4x.
        pages.performTouchInput {
            // The fingers start 16 px apart at the centre and end 2 px inside each edge. On a 400
            // px wide node that asks for roughly 24 times the start distance, yet the label reads
            // only 400%.
            pinch(center - Offset(8f, 0f), centerLeft + Offset(2f, 0f), center + Offset(8f, 0f), centerRight - Offset(2f, 0f))
        }
        waitFor { compose.onAllNodesWithTextCount("400%") > 0 }
        compose.onNodeWithText("400%", useUnmergedTree = true).assertExists()
    }
}
