/*
 * Checks that deleting a saved PDF from the TV's Documents screen removes only that file from
 * shared storage. The test writes two one-page PDFs into a fresh external storage directory and
 * launches TvMainActivity in a television configuration. It then navigates straight to the
 * documents route and opens the menu on one row. It confirms the TV's delete dialog and waits
 * until that file and its row are gone, while the other file stays. waitFor and count drive and
 * read the Compose tree between steps.
 */
package app.remote.ui

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.documents.DocumentSupport
import app.documents.HostPdfRenderer
import app.runUntil
import com.example.TvMainActivity
import java.io.File
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertFalse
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

/**
 * The TV's file dialogs: TvMainActivity on a television, its Documents screen listing the PDFs saved in
 * the TV's storage.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "television")
class TvDialogsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own directory, named by nanoTime, and it is also set as the
     * external storage directory, so the PDFs written under it are the only shared storage the app
     * sees.
     */
    private val storage: File = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    /**
     * It is only set inside a test, so every test must launch before done() runs; otherwise
     * close() throws an uninitialized-property error.
     */
    private lateinit var scenario: ActivityScenario<TvMainActivity>

    @Before
    fun tv() {
        lookUpNativeGraphicsClasses()
        // Sets the private static database field of DocumentSupport to null through reflection, so
        // nothing it held from an earlier test in the same JVM is carried into this launch.
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        // Leanback is declared both as a feature flag and in the available-features list, so
        // either way of asking reports a TV.
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.software.leanback" })
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // Allows the manage-external-storage app op for this uid and package, which is what
        // permits the app to act on files outside its own directories.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun done() {
        scenario.close()
    }

    /** Runs the host (its looper and the composition's clock) until [done]. */
    private fun waitFor(done: () -> Boolean) = runUntil {
        // Each poll advances the composition clock by one frame, so recompositions and animations
        // keep moving while runUntil spins the looper.
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    /**
     * Uses the unmerged tree, so text inside merged rows counts separately. It returns 0 rather
     * than throwing when nothing matches, which lets the waits poll safely.
     */
    private fun count(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun aSavedPdfIsDeletedFromTheTvStorageOnceTheTvDialogIsConfirmed() {
        // Alpha.pdf in Documents is the control file. Beta.pdf in Download is the one deleted.
        val kept = HostPdfRenderer.writePdf(File(storage, "Documents/Alpha.pdf"), 1)
        val saved = HostPdfRenderer.writePdf(File(storage, "Download/Beta.pdf"), 1)
        scenario = ActivityScenario.launch(Intent(app, TvMainActivity::class.java))
        scenario.onActivity { it.viewModel.navigateTo("documents") }
        waitFor { count("Beta.pdf") > 0 }

        // Only the More actions button whose parent holds Beta.pdf matches, so Alpha's menu is
        // never opened.
        compose.onNode(hasContentDescription("More actions") and hasParent(hasText("Beta.pdf"))).performClick()
        waitFor { count("Delete") > 0 }
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        waitFor { count("Delete permanently") > 0 }
        // The TV's own dialog: its storage warning, and Delete permanently.
        assertTrue(count("Selected documents will be permanently removed from TV storage. This cannot be undone.") > 0)
        // The dialog title and its button share this text, and only the button has a click action.
        compose.onNode(hasText("Delete permanently") and hasClickAction()).performClick()
        // Waits for both the file and its row to disappear, so the assertions below do not race
        // the deletion.
        waitFor { !saved.exists() && count("Beta.pdf") == 0 }
        assertFalse(saved.exists())
        assertTrue(kept.exists())
    }
}
