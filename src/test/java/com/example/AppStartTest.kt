package com.example

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.ConsentHelper
import app.documents.DocumentSupport
import app.lookUpNativeGraphicsClasses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The app as a user starts it: the launcher intent of MainActivity on a phone, and on TV hardware.
 * Each screen reached is saved as a picture under target/screens/ (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // The device's shared storage, which the documents library looks at.
    private val storage = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    private val mediaPermissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)

    // The device's features, as both the feature check and the feature list report them.
    private fun hasFeature(name: String) {
        shadowOf(app.packageManager).setSystemFeature(name, true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { this.name = name })
    }

    // Each test has a new application: the documents library kept for the app's process goes with it.
    @Before
    fun dropTheDocumentsLibrary() {
        lookUpNativeGraphicsClasses()
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
    }

    private fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun savePicture(scenario: ActivityScenario<out MainActivity>, name: String) {
        compose.waitForIdle()
        var picture: Bitmap? = null
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { picture!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun phoneGoesFromOnboardingThroughTheMediaPermissionToTheShell() {
        hasFeature("android.hardware.touchscreen")
        val scenario = ActivityScenario.launch<MainActivity>(launcherIntent())

        compose.onNodeWithText("Skip").assertExists()
        // Start-up went on past the consent step (ads cannot be requested) and the update check
        // (up to date: no update-required screen).
        assertFalse(ConsentHelper.canRequestAdsFlow.value as Boolean)
        scenario.onActivity { assertFalse(it.isReady.value || it.appUpdateRequested) }
        savePicture(scenario, "phone-1-onboarding")
        compose.onNodeWithText("Skip").performClick()
        compose.waitForIdle()
        assertTrue(app.getSharedPreferences("vyora_prefs", 0).getBoolean("onboarding_done", false))

        // Media access is denied: the permission card shows.
        compose.onNodeWithText("Allow local media access").assertExists()
        savePicture(scenario, "phone-2-media-permission")

        shadowOf(app).grantPermissions(*mediaPermissions)
        scenario.onActivity { it.onRequestPermissionsResult(it.permissionRequestCode, mediaPermissions, IntArray(3)) }
        compose.waitForIdle()
        for (label in listOf("Home", "Library", "Docs", "Controller", "Profile")) {
            compose.onAllNodesWithText(label).onFirst().assertExists()
        }
        compose.onNodeWithTag("home_list").assertExists()
        savePicture(scenario, "phone-3-home")
    }

    @Test
    fun aPdfFromAnotherAppIsKeptAndOpenedInTheDocuments() {
        hasFeature("android.hardware.touchscreen")
        val pdf = File(app.filesDir, "Shared.pdf").apply { writeBytes(ByteArray(50) { 37 }) }
        val uri = FileProvider.getUriForFile(app, "com.example.fileprovider", pdf)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").setClass(app, MainActivity::class.java)
        val scenario = ActivityScenario.launch<MainActivity>(intent)

        // The opener records the document off the main thread, then navigates on it.
        for (i in 1..400) {
            if (DocumentSupport.getDatabase(app).state.value.documents.any { it.uri == uri }) break
            Thread.sleep(50)
        }
        compose.waitForIdle()
        assertTrue(DocumentSupport.getDatabase(app).state.value.documents.any { it.uri == uri })
        assertEquals(uri.toString(), app.getSharedPreferences("vyora_documents", 0).getString("pending_external_open_uri", null))
        scenario.onActivity { assertEquals("documents", it.viewModel.currentRoute.value) }
    }

    @Test
    fun onTvHardwareMainActivityHandsOverToTvMainActivity() {
        hasFeature("android.software.leanback")
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TvMainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)

        savePicture(ActivityScenario.launch<TvMainActivity>(next), "tv-1-start")
    }

    @Test
    fun onTvHardwareAFileOpenedFromAnotherAppGoesOnToTvMainActivity() {
        hasFeature("android.software.leanback")
        // A plain content uri: FileProvider keeps the roots of the first test that asks it.
        val uri = android.net.Uri.parse("content://com.example.fileprovider/files/Shared.pdf")
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").setClass(app, MainActivity::class.java)
        val next = shadowOf(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()).nextStartedActivity

        assertEquals(TvMainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.ACTION_VIEW to uri, next.action to next.data)
    }
}
