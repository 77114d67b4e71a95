/*
 * Drives the phone's settings screen as a user reaches it: launcher intent, then Profile, then
 * scrolling within the settings list. The tests cover feature-visibility switches saved as JSON in
 * the vyora_modes preferences, and per-section permission prompts answered through the activity
 * result. They also cover a modes summary, the media-sharing server, cache cleaning, links and the
 * footer. launch, openSettings, show and tap must run in that order before a test inspects the
 * list. onActivity carries values out of the activity, and savePicture renders the window to a
 * PNG.
 */
package app.settings

import androidx.compose.ui.test.hasClickAction
import org.robolectric.shadows.ShadowEnvironment
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.format.Formatter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.net.NetworkSettings
import app.remote.stopServer
import app.runUntil
import com.example.MainActivity
import org.json.JSONObject
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The settings screen as a user reaches it: the app from its launcher intent on a phone (onboarding
 * done, media access granted), then the bottom bar's Profile. Pictures go to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The device's shared storage: the home reads the documents library, which looks at it.
    private val sharedStorage = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    private val mediaPermissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Stays null until launch(), so finish() can run safely after a test that failed before
     * launching.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun phone() {
        lookUpNativeGraphicsClasses()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(*mediaPermissions)
    }

    @After
    fun finish() {
        // Stops the server before closing, and clears the bind address afterwards so a later test
        // starts without one.
        scenario?.onActivity { it.viewModel.stopServer() }
        scenario?.close()
        NetworkSettings.bindAddress = null
    }

    private fun launch() {
        // Closing any earlier scenario first lets a test relaunch to check what survives a
        // restart.
        scenario?.close()
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
    }

    private fun openSettings() {
        // The first match is clicked because the same text may appear more than once.
        compose.onAllNodesWithText("Profile").onFirst().performClick()
        compose.waitForIdle()
    }

    /**
     * Scrolls the list tagged settings_list until a node with the text is composed; it fails if no
     * such node exists.
     */
    private fun show(text: String) = compose.onNodeWithTag("settings_list").performScrollToNode(hasText(text))

    private fun tap(text: String) {
        show(text)
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /**
     * A missing preference reads as an empty object. getBoolean on an absent key then throws
     * instead of returning false.
     */
    private fun savedVisibility() = JSONObject(app.getSharedPreferences("vyora_modes", 0).getString("feature_visibility", "{}")!!)

    private fun <T> onActivity(block: (MainActivity) -> T): T {
        var result: T? = null
        // The block has run by the time onActivity returns here, so result holds its value; a
        // nullable T passes through the unchecked cast.
        scenario!!.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun savePicture(name: String) {
        compose.waitForIdle()
        val picture = onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap is sized to the decor view, so the view must already be laid out with a
            // nonzero width and height.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Home's Movies category (the featured card's counts name it too, as plain text). */
    private val moviesCategory = hasText("Movies") and hasClickAction()

    /** Whether the home's library tabs row (it scrolls sideways) holds the Movies card. */
    private fun homeHasMoviesCategory(): Boolean {
        val tabs = compose.onNodeWithTag("home_library_tabs").assertExists()
        // performScrollToNode throws when no card matches. runCatching turns that into false,
        // while assertExists still fails if the row itself is missing.
        return runCatching { tabs.performScrollToNode(moviesCategory) }.isSuccess
    }

    @Test
    fun profileOpensSettingsAndMoviesTurnedOffLeavesHomeAndStaysOffAfterARestart() {
        launch()
        assertTrue(homeHasMoviesCategory())
        openSettings()
        savePicture("settings-1-feature-visibility")

        tap("Movies")
        compose.onNodeWithText("Movies").assertIsOff()
        // The toast and the saved JSON both confirm that the switch change was stored, not just
        // drawn.
        assertEquals("Feature visibility synced", ShadowToast.getTextOfLatestToast())
        assertFalse(savedVisibility().getBoolean("movies"))
        compose.onAllNodesWithText("Home").onFirst().performClick()
        compose.waitForIdle()
        // Videos shows that home has rendered, so the false result below means Movies is absent,
        // not that home failed to load.
        compose.onAllNodesWithText("Videos").onFirst().assertExists()
        assertFalse(homeHasMoviesCategory())

        // A fresh launch has to rebuild the state from the saved preferences, which is how the
        // switch is shown to persist.
        launch()
        compose.onAllNodesWithText("Videos").onFirst().assertExists()
        assertFalse(homeHasMoviesCategory())
        openSettings()
        show("Movies")
        compose.onNodeWithText("Movies").assertIsOff()
    }

    @Test
    fun aMediaSectionAsksForItsPermissionFirstAndStaysOffWhenRefused() {
        // All three sections start off, so each tap below is an attempt to turn one on.
        app.getSharedPreferences("vyora_modes", 0).edit()
            .putString("feature_visibility", JSONObject().put("movies", false).put("music", false).put("documents", false).toString()).commit()
        launch()
        openSettings()
        // Setup granted these, so they are denied again here; tapping Music or Movies then has to
        // prompt.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        fun lastRequest() = onActivity { shadowOf(it).lastRequestedPermission }
        // The system's permission dialog answers through the activity's result, as on a device.
        fun answer(granted: Boolean) {
            // The system prompt arrives as a started-for-result intent, whose extra lists the
            // requested permission names.
            val request = onActivity { shadowOf(it).nextStartedActivityForResult }
            val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            // Granting in the shadow app before delivering the result means any permission check
            // made on the answer already sees the grant.
            if (granted) shadowOf(app).grantPermissions(*names)
            // Builds one result per requested name, so for a single video request the array is
            // exactly one PERMISSION_GRANTED.
            val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
            onActivity { shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, answer) }
            compose.waitForIdle()
        }

        // Documents needs no permission: it turns on at once.
        tap("Documents")
        // Null means no permission request was made at all.
        assertNull(lastRequest())
        compose.onNodeWithText("Documents").assertIsOn()
        assertTrue(savedVisibility().getBoolean("documents"))

        // Music asks for audio access; refused, it stays off.
        tap("Music")
        // Only audio access is requested, not video or images.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), lastRequest()!!.requestedPermissions.toList())
        compose.onNodeWithText("Music").assertIsOff()
        answer(granted = false)
        compose.onNodeWithText("Music").assertIsOff()
        assertFalse(savedVisibility().getBoolean("music"))

        // Movies asks for video access; granted, it turns on and is synced.
        tap("Movies")
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), lastRequest()!!.requestedPermissions.toList())
        compose.onNodeWithText("Movies").assertIsOff()
        answer(granted = true)
        compose.onNodeWithText("Movies").assertIsOn()
        assertTrue(savedVisibility().getBoolean("movies"))
        assertEquals("Feature visibility synced", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun movieNightTurnedOnShowsInTheModesSummary() {
        launch()
        openSettings()
        // Before the tap there is no active mode, so no summary line exists.
        compose.onNodeWithText("Active: Movie Night").assertDoesNotExist()
        tap("Movie Night")
        // Scrolling to the summary text fails the test if it was not added.
        show("Active: Movie Night")
        compose.onNodeWithText("Movie Night").assertIsOn()
        // Modes are stored as JSON under entertainment_modes, keyed movieNight.
        assertTrue(JSONObject(app.getSharedPreferences("vyora_modes", 0).getString("entertainment_modes", null)!!).getBoolean("movieNight"))
        savePicture("settings-2-modes")
    }

    @Test
    fun theSharingSwitchStartsAndStopsThePhonesServerOnPort9020() {
        // The server binds to the address set here; finish() clears it.
        NetworkSettings.bindAddress = "127.0.0.34"
        // A successful connect within 500 ms counts as listening. Any failure, including a
        // timeout, counts as not listening.
        fun listening() = runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.34", 9020), 500) } }.isSuccess
        launch()
        openSettings()
        assertFalse(listening())

        tap("Allow paired TVs to browse and play this phone's local media")
        // The server starts asynchronously, so the connection is polled until it succeeds.
        runUntil { listening() }
        // A TV that asks the phone who it is gets its answer.
        val device = JSONObject(java.net.URL("http://127.0.0.34:9020/device").readText())
        assertEquals("vyora", device.getString("app"))
        assertFalse(device.getBoolean("isTv"))
        show("Ready for nearby Android TVs on this network")
        compose.onNodeWithText("Ready for nearby Android TVs on this network").assertIsOn()
        savePicture("settings-3-sharing")

        // Turning off the inner switch also turns off the outer one, as the final check shows.
        tap("Ready for nearby Android TVs on this network")
        runUntil { !listening() }
        compose.onNodeWithText("Allow paired TVs to browse and play this phone's local media").assertIsOff()
    }

    @Test
    fun cleanRemovesTheCacheFilesAndReportsWhatItFreed() {
        launch()
        openSettings()
        // Only the files this test puts in the cache are there to clean.
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir -> dir.walkTopDown().filter { it.isFile }.forEach { it.delete() } }
        // The three files are 12,000, 24,000 and 36,000 bytes, so 72,000 bytes in all should be
        // reported freed.
        val files = (1..3).map { File(app.cacheDir, "thumb_$it.bin").apply { writeBytes(ByteArray(12_000 * it)) } }

        tap("Clean")
        runUntil { compose.onAllNodesWithText("Freed ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The Text property is a list of strings, joined here into the single line shown.
        val shown = compose.onNodeWithText("Freed ", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
        // Formatter produces the same unit and rounding that the screen is expected to use.
        assertEquals("Freed " + Formatter.formatFileSize(app, 72_000), shown)
        assertTrue(files.none { it.exists() })
        savePicture("settings-4-storage")
    }

    @Test
    fun cleanCacheListsTheVolumesAndClearsOnlyTheCache() {
        launch()
        openSettings()
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir -> dir.walkTopDown().filter { it.isFile }.forEach { it.delete() } }
        // The two files hold 10,000 and 20,000 bytes, so 30,000 bytes should be freed.
        val files = (1..2).map { File(app.cacheDir, "thumb_$it.bin").apply { writeBytes(ByteArray(10_000 * it)) } }
        show("Clean cache")
        compose.onAllNodesWithTag("storage_volume").onFirst().assertExists()
        compose.onNodeWithText("Clean cache").performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "Freed " + Formatter.formatFileSize(app, 30_000) }
        assertTrue(files.none { it.exists() })
        show("Clean cache")
        // After cleaning, the cache size reads as the formatted value of zero bytes.
        compose.onNodeWithTag("cache_size").assertTextEquals(Formatter.formatFileSize(app, 0))
    }

    @Test
    fun linksOpenTheirPagesAndTheControllerAndTheFooterShowsTheVersion() {
        launch()
        openSettings()
        tap("Privacy Policy")
        // nextStartedActivity returns the most recent pending start and consumes it, so the next
        // read sees only the controller intent.
        val page = onActivity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://castbridge.example/p/privacy-policy.html", page.dataString)

        tap("CastBridge TV Controller")
        val controller = onActivity { shadowOf(it).nextStartedActivity }
        // The controller opens MainActivity itself, flagged by the boolean extra, rather than a
        // separate activity.
        assertEquals(MainActivity::class.java.name, controller.component!!.className)
        assertTrue(controller.getBooleanExtra("com.example.extra.OPEN_TV_CONTROLLER", false))

        show("SampleCast v1.1.0 - Your local media ecosystem")
        savePicture("settings-5-legal-and-footer")
    }
}
