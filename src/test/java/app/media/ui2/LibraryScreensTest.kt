/*
 * Launches MainActivity from its launcher intent under Robolectric's native graphics, then drives
 * the Compose screens by tag, text and content description, and checks the view model through
 * ActivityScenario.onActivity. Every test starts from the four provider rows set in
 * deviceWithMedia: Night Train, Beach Walk, Morning Song and Sunset, whose date_modified values
 * fall by 100 in that order. Some tests add rows after launch to see a rescan pick them up. Waits
 * poll for semantics nodes with a timeout rather than asserting at once. The DocumentSupport field
 * and the dialogFrames idling resource are shared across tests and are reset in close().
 */
package app.media.ui2

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import app.documents.DocumentSupport
import app.media.scan.HostMediaProvider
import app.search.SearchResultPage
import com.example.MainActivity
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.lookUpNativeGraphicsClasses
import app.runUntil
import app.writeWav
import com.example.data.local.VyoraDatabase
import data.MediaRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The library's screens as a user meets them: the app from its launcher intent, with media on the
 * device (a stand-in of the host's media provider) and media access granted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class LibraryScreensTest {
    /**
     * An empty rule launches nothing itself; start() launches the activity, and the rule then
     * finds its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its collections take the rows from add(), and its delete and call record what the app asks
     * of the device.
     */
    private val provider = Robolectric.buildContentProvider(HostMediaProvider::class.java).create("media").get()
    /**
     * Each test gets a fresh external directory named by System.nanoTime(). It becomes the
     * external storage root that HostMediaProvider.insert builds its files under, so one test's
     * files never meet another's.
     */
    private val storage = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }
    /**
     * Set while Beach Walk's row is built, so the delete tests can check its file afterwards.
     */
    private lateinit var beach: File

    @Before
    fun deviceWithMedia() {
        lookUpNativeGraphicsClasses()
        // Clears the private field named database on DocumentSupport by reflection before the app
        // starts; close() does the same afterwards.
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).apply()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        // Both calls are made: setSystemFeature answers hasSystemFeature, while
        // addSystemAvailableFeature puts the feature in getSystemAvailableFeatures.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        // Files go under filesDir/media, so Beach Walk, Morning Song and Sunset share a folder
        // named media. Night Train's path has no file and lies elsewhere, which the folder test
        // relies on.
        fun file(name: String) = File(app.filesDir, "media/$name").apply { parentFile!!.mkdirs(); writeText(name) }
        // date_modified 1_700_000_300 is the highest of the four, so in the newest-first order
        // Night Train comes before Beach Walk (…200), Morning Song (…100) and Sunset (…000).
        provider.add("video", "_id" to 11L, "title" to "Night Train", "artist" to null, "duration" to 25 * 60_000L, "_size" to 9_000L,
            "_data" to "/storage/emulated/0/Movies/Night Train.mkv", "mime_type" to "video/x-matroska", "date_modified" to 1_700_000_300L, "date_added" to 1_600_000_300L)
        provider.add("video", "_id" to 12L, "title" to "Beach Walk", "artist" to null, "duration" to 40_000L, "_size" to 8_000L,
            "_data" to file("Beach Walk.mp4").also { beach = it }.path, "mime_type" to "video/mp4", "date_modified" to 1_700_000_200L, "date_added" to 1_600_000_200L)
        provider.add("audio", "_id" to 13L, "title" to "Morning Song", "artist" to "Band", "duration" to 180_000L, "_size" to 2_000L,
            "_data" to file("Morning Song.mp3").path, "mime_type" to "audio/mpeg", "date_modified" to 1_700_000_100L, "date_added" to 1_600_000_100L)
        provider.add("images", "_id" to 14L, "title" to "Sunset", "_size" to 1_000L, "_data" to file("Sunset.png").path,
            "mime_type" to "image/png", "width" to 1920, "height" to 1080, "date_modified" to 1_700_000_000L, "date_added" to 1_600_000_000L)
    }

    /**
     * Null until start() runs; tests that never launch the app, such as the ContentLoader one,
     * leave it null and close() skips it.
     */
    private var started: ActivityScenario<MainActivity>? = null

    // The activity goes (with its view model's scans and flows), and the documents library bound to
    // this test's application, before the next test class starts.
    @After
    fun close() {
        started?.close()
        // Called after every test, including those that never registered dialogFrames.
        IdlingRegistry.getInstance().unregister(dialogFrames)
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
    }

    private fun start(): ActivityScenario<MainActivity> {
        // The launcher intent from the package manager, as a home screen would send it; the !!
        // fails the test at once if the package has none.
        val scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        started = scenario
        // The text Library appearing is taken as the sign that the first screen has composed, with
        // up to 10 seconds allowed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Library").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    private fun savePicture(scenario: ActivityScenario<MainActivity>, name: String) {
        // Waits for idle first so the drawing shows the settled frame.
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap has the decor view's own size, and native graphics mode gives it real
            // pixels. The PNG lands in target/screens relative to the working directory; the
            // quality of 100 has no effect on PNG.
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * fetchSemanticsNodes only lists matches, so this polls without failing until the 10 seconds
     * run out.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBottomBarsLibraryListsTheDeviceMediaByCategorySortAndSearch() {
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        savePicture(scenario, "library-1")
        // The Music chip filters the list to audio: Morning Song shows, and the video Beach Walk
        // does not.
        compose.onAllNodesWithText("Music").onFirst().performClick()
        waitForText("Morning Song")
        compose.onAllNodesWithText("Beach Walk").assertCountEquals(0)
        // Music hidden in the settings: the library goes back to All.
        scenario.onActivity { it.viewModel.setVisibility("music", false) }
        waitForText("Beach Walk")
        // With Music hidden, the selected option falls back to All.
        scenario.onActivity { assertEquals("All", it.viewModel.selectedOption.value) }
        // The cells share a grid row, so the smaller left edge belongs to the earlier item.
        fun left(title: String) = compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.left
        assertTrue(left("Night Train") < left("Beach Walk"))
        compose.onNodeWithContentDescription("Newest").performClick()
        compose.onNodeWithText("Alphabetical A-Z").performClick()
        // Alphabetical A-Z reverses the pair, because B sorts before N.
        compose.waitUntil(10_000) { left("Beach Walk") < left("Night Train") }
        // The list view's cards (MediaItemListContent2) show each file's path.
        compose.onNodeWithContentDescription("List view").performClick()
        // Only the list layout shows paths, so finding Night Train's path proves the switch.
        waitForText("/storage/emulated/0/Movies/Night Train.mkv")
        compose.onNodeWithContentDescription("Grid view").performClick()
        compose.onNodeWithTag("library_search").performTextInput("sun")
        // Of the four titles only Sunset contains sun, so the counter reads 1 of 1.
        waitForText("Showing 1 of 1")
        compose.onNodeWithText("Sunset").assertExists()
        compose.onAllNodesWithText("Beach Walk").assertCountEquals(0)
        scenario.onActivity { it.viewModel.setVisibility("music", true) }
    }

    /** ContentLoader: a search still running when a newer one starts never shows its page. */
    @Test
    fun aNewerSearchDropsTheStalerResult() = runBlocking {
        val counter = mutableIntStateOf(0)
        val shown = mutableStateOf(SearchResultPage(page = 0, pageSize = 10))
        val searching = CompletableDeferred<Unit>()
        val stale = CompletableDeferred<Unit>()
        // The older search runs on Dispatchers.Default. Its fetcher completes searching and then
        // parks on stale, so it is mid-search when the newer one starts.
        val older = launch(Dispatchers.Default) {
            ContentLoader(0, "beach", counter, shown, { _, _, _, _ ->
                searching.complete(Unit)
                stale.await()
                SearchResultPage(totalCount = 1, page = 0, pageSize = 10)
            }, emptyList())
        }
        // The newer search runs only once the older one is inside its fetcher. It shares counter
        // and shown, and finishes with totalCount 2.
        searching.await()
        ContentLoader(0, "sun", counter, shown, { _, _, _, _ -> SearchResultPage(totalCount = 2, page = 0, pageSize = 10) }, emptyList())
        // Releasing stale lets the older fetcher return totalCount 1; join waits for that loader
        // to end before the checks.
        stale.complete(Unit)
        older.join()
        // The page left on screen is the newer one's total of 2, not the older one's 1, and it is
        // no longer marked as loading.
        assertEquals(2, shown.value.totalCount)
        assertFalse(shown.value.isLoading)
    }

    @Test
    fun homeShowsTheDeviceMediaInItsRows() {
        val scenario = start()
        waitForText("Recently Added")
        savePicture(scenario, "home-1")
        compose.onAllNodesWithText("Night Train").onFirst().assertExists()
        // No playlist exists yet, so the home has no Your Playlists row.
        compose.onAllNodesWithText("Your Playlists").assertCountEquals(0)
        // The library's tab cards (TransferContentLambda kind 1): Photos is the fourth, with its count.
        compose.onNodeWithTag("home_library_tabs").performScrollToIndex(3)
        compose.onAllNodesWithText("1 items").onFirst().assertExists()
        compose.onAllNodesWithText("Photos").onFirst().performClick()
        waitForText("Sunset")
        // Tapping Photos moves to the library route, which lists Sunset.
        scenario.onActivity { assertEquals("library", it.viewModel.currentRoute.value) }
    }

    /** A song left part-way (its watch progress stored) is in the home's Continue Music; its Resume plays it from there. */
    @Test
    fun aSongLeftPartWayIsInContinueMusicAndItsResumePlaysItFromThere() {
        // An extra row backed by a real WAV file; id 17 belongs to this test alone and is removed
        // at its end.
        val song = writeWav(app.filesDir, "Copper Bells.wav", 240)
        provider.add("audio", "_id" to 17L, "title" to "Copper Bells", "artist" to "Band", "duration" to 240_000L, "_size" to song.length(),
            "_data" to song.path, "mime_type" to "audio/wav", "date_modified" to 1_700_000_600L, "date_added" to 1_600_000_600L)
        val database = VyoraDatabase.getInstance(app)
        val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
        // Progress is saved straight into the app's database before launch: 150_000 of 240_000 ms
        // reads as 2:30 played, with 90 seconds, or 1:30, left.
        runBlocking { repository.saveWatchProgress("aud_17", 150_000L, 240_000L) }
        val scenario = start()
        waitForText("Continue Music")
        compose.onNodeWithText("2:30 played - 1:30 left").assertExists()
        savePicture(scenario, "home-continue")
        // The player's position changes all the time: the screen's clock moves only as the looper does.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Resume").performClick()
        var position = 0L
        // Each pass advances the paused clock by 10 ms and reads the player's position once the
        // route is player. The loop ends when the position lies between 150_000 and 155_000 ms,
        // within five seconds after the stored point; the first lambda reports the last position
        // read.
        runUntil({ "at $position" }) {
            compose.mainClock.advanceTimeBy(10)
            scenario.onActivity { position = if (it.viewModel.currentRoute.value == "player") it.viewModel.browseState.position.value else 0L }
            position in 150_000L..155_000L
        }
        // The library's database outlives the test: the song and its progress leave it.
        runBlocking { repository.deleteHistory("aud_17"); repository.deleteByIds(listOf("aud_17")) }
    }

    /** The selection's tool row (MediaItemGrid): Delete asks the system, whose yes removes the file; the selection ends. */
    @Test
    fun deletingAnItemRemovesItFromTheListAndTheDevice() {
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        // The first Select turns selection on, and each unselected item then shows its own Select.
        // In the newest-first order, index 1 is Beach Walk.
        compose.onNodeWithText("Select").performClick()
        compose.onAllNodesWithText("Select")[1].performClick()
        compose.onNodeWithTag("selection_tools").performScrollToNode(hasText("Delete"))
        compose.onNodeWithText("Delete").performClick()
        // The app's delete arrives as create_delete_request, which HostMediaProvider records in
        // deleteRequest.
        compose.waitUntil(10_000) { provider.deleteRequest.isNotEmpty() }
        // The system's confirmation: the file goes, and the app hears yes.
        provider.deleteRequest.forEach { provider.delete(it, null, null) }
        // The result reaches the activity under the request code of the last IntentSender it
        // launched, here the confirmation returned by HostMediaProvider.call.
        scenario.onActivity { it.activityResultRegistry.dispatchResult(shadowOf(it).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Beach Walk").fetchSemanticsNodes().isEmpty() }
        assertFalse(beach.exists())
        // With one uri deleted, the toast reads 1 deleted, and the tool row goes away with the
        // selection.
        assertEquals("1 deleted", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithTag("selection_tools").assertDoesNotExist()
        scenario.onActivity { assertTrue(it.viewModel.mediaItems.value.none { item -> item.title == "Beach Walk" }) }
    }

    /** The system's no to a delete keeps the file and the selection; the row's Cancel ends the selection. */
    @Test
    fun cancellingADeleteKeepsTheFileAndTheCloseEndsTheSelection() {
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        compose.onNodeWithText("Select").performClick()
        compose.onAllNodesWithText("Select")[1].performClick()
        compose.onNodeWithTag("selection_tools").performScrollToNode(hasText("Delete"))
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(10_000) { provider.deleteRequest.isNotEmpty() }
        // Nothing calls provider.delete here, so Beach Walk's file stays; the canceled result
        // gives the toast Nothing deleted.
        scenario.onActivity { it.activityResultRegistry.dispatchResult(shadowOf(it).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null) }
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Nothing deleted" }
        compose.onNodeWithTag("selection_tools").performScrollToIndex(0)
        // The selection survives the no: it still reads 1 selected until Cancel is pressed.
        compose.onNodeWithText("1 selected").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onAllNodesWithText("1 selected").assertCountEquals(0)
        assertTrue(beach.exists())
    }

    /** Select Page selects all that is listed, then unselects it. */
    @Test
    fun selectPageSelectsTheListedItemsAndUnselectsThem() {
        start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        compose.onNodeWithText("Select").performClick()
        compose.onNodeWithText("Select Page").performClick()
        // Select Page selects all four listed items.
        waitForText("4 selected")
        compose.onNodeWithText("Unselect Page").performClick()
        waitForText("0 selected")
    }

    /** Phone Slides shows the selected photos in the viewer here and ends the selection. */
    @Test
    fun phoneSlidesShowsTheSelectedPhotosHere() {
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        compose.onNodeWithText("Select").performClick()
        compose.onNodeWithText("Select Page").performClick()
        compose.onNodeWithTag("selection_tools").performScrollToNode(hasText("Phone Slides"))
        compose.onNodeWithText("Phone Slides").performClick()
        compose.waitUntil(10_000) { var route = ""; scenario.onActivity { route = it.viewModel.currentRoute.value }; route == "player" }
        // Of the four selected items, only the image reaches the play queue.
        scenario.onActivity { assertEquals(listOf("Sunset"), it.viewModel.playQueue.value.map { item -> item.title }) }
    }

    /** A folder's media grid (MediaGridContent): its items only, and a cell's menu renames one. A wide screen shows every chip. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aFoldersGridShowsItsItemsAndItsMenuRenamesOne() {
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        compose.onNodeWithText("Folders").performClick()
        // The media folder holds the three files under filesDir/media; Night Train, whose path
        // lies elsewhere, is not in its grid.
        compose.onNodeWithText("media").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("folder_grid").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Night Train").assertCountEquals(0)
        compose.onNodeWithText("Beach Walk").performTouchInput { longClick() }
        compose.onNodeWithText("Rename").performClick()
        // The text field inside the dialog, not the library's search field.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Beach Run")
        // Two Rename nodes exist, the menu's and the dialog's confirm button; onLast takes the
        // dialog's.
        compose.onAllNodesWithText("Rename").onLast().performClick()
        waitForText("Beach Run")
        scenario.onActivity { assertTrue(it.viewModel.mediaItems.value.any { item -> item.title == "Beach Run" }) }
    }

    @Test
    fun theScannerCardScansTheDeviceAgainAndItsBackGoesHome() {
        val scenario = start()
        scenario.onActivity { it.viewModel.navigateTo("scanner") }
        waitForText("Phone library ready")
        compose.onNodeWithText("Local media is ready for playback and TV pairing.").assertExists()
        savePicture(scenario, "scanner-1")
        // Added after launch, so Evening Song can appear only through the rescan the button
        // starts.
        provider.add("audio", "_id" to 15L, "title" to "Evening Song", "artist" to "Band", "duration" to 120_000L, "_size" to 2_000L,
            "_data" to "/storage/emulated/0/Music/Evening Song.mp3", "mime_type" to "audio/mpeg", "date_modified" to 1_700_000_400L, "date_added" to 1_600_000_400L)
        compose.onNodeWithText("SCAN MEDIA").performClick()
        assertEquals("Scanning phone storage", ShadowToast.getTextOfLatestToast())
        lateinit var viewModel: app.remote.MediaViewModel
        scenario.onActivity { viewModel = it.viewModel }
        // Allows up to 30 seconds for the scan to deliver the new row to the view model.
        compose.waitUntil(30_000) { viewModel.mediaItems.value.any { it.title == "Evening Song" } }
        waitForText("Phone library ready")
        compose.onNodeWithTag("scanner_back_button").performClick()
        scenario.onActivity { assertEquals("home", it.viewModel.currentRoute.value) }
    }

    /** DisposableEffectFactory: the library's list starts again where it was left. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h480dp")
    fun theLibraryListStartsAgainWhereItWasLeft() {
        // At a height of 480dp the list cannot show every card at once, so scrolling to index 3,
        // Sunset, moves the first card out of view.
        val scenario = start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("4 items")
        compose.onNodeWithContentDescription("List view").performClick()
        compose.onNodeWithTag("library_list").performScrollToIndex(3)
        compose.onNodeWithTag("nav_item_home").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("4 items").fetchSemanticsNodes().isEmpty() }
        lateinit var viewModel: app.remote.MediaViewModel
        scenario.onActivity { viewModel = it.viewModel }
        // Leaving the library stores its scroll offset under ControllerStateDisposable.key(0); any
        // value above 0 shows the offset was kept.
        assertTrue((viewModel.scrollPositions[ControllerStateDisposable.key(0)] ?: 0) > 0)
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("4 items")
        compose.onNodeWithContentDescription("List view").performClick()
        waitForText("Sunset")
        // Back on the list, Sunset shows and the first card's path does not, so the list reopened
        // where it was scrolled.
        compose.onAllNodesWithText("/storage/emulated/0/Movies/Night Train.mkv").assertCountEquals(0)
    }

    /** RefreshCoroutine: pulling the library's header down scans the device again. */
    @Test
    fun pullingTheLibraryHeaderDownScansTheDeviceAgain() {
        start()
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("4 items")
        provider.add("audio", "_id" to 16L, "title" to "Late Song", "artist" to "Band", "duration" to 120_000L, "_size" to 2_000L,
            "_data" to "/storage/emulated/0/Music/Late Song.mp3", "mime_type" to "audio/mpeg", "date_modified" to 1_700_000_500L, "date_added" to 1_600_000_500L)
        // A 200 px downward drag that starts on the header's item count.
        compose.onNodeWithText("4 items").performTouchInput { down(center); moveBy(androidx.compose.ui.geometry.Offset(0f, 200f)); up() }
        // The rescan adds Late Song, which raises the count from 4 to 5.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("5 items").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Robolectric draws no window (none has a surface). A dialog's window measures its content at
     * two widths in each layout, and a text field in it leaves a last layout pass to the window's
     * next draw; so while the test waits, the shown dialogs are drawn, as a device's next frame
     * would draw them.
     */
    private val dialogFrames = object : IdlingResource {
        override fun getName() = "dialog frames"
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
        override fun isIdleNow(): Boolean {
            for (dialog in ShadowDialog.getShownDialogs()) {
                // Zero-sized windows are skipped, since Bitmap.createBitmap throws for a width or
                // height of 0.
                val decor = dialog.window?.decorView?.takeIf { it.width > 0 && it.height > 0 } ?: continue
                decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            }
            // Always reports idle: drawing is its only job, and it does it on each check.
            return true
        }
    }

    @Test
    fun twoSelectedItemsAddedToANewPlaylistMakeThePlaylistTheHomeChipsOpen() {
        val scenario = start()
        // Registered after launch, as this test opens dialogs that hold text fields; close()
        // unregisters it.
        IdlingRegistry.getInstance().register(dialogFrames)
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Beach Walk")
        compose.onNodeWithText("Select").performClick()
        // A selected item loses its Select, so index 0 taken twice selects Night Train and then
        // Beach Walk.
        compose.onAllNodesWithText("Select")[0].performClick()
        compose.onAllNodesWithText("Select")[0].performClick()
        compose.onNodeWithText("Add to Playlist").performClick()
        // The dialog's text field, whose last layout pass dialogFrames lets finish.
        compose.onNodeWithText("New playlist").performTextInput("Trip")
        compose.onNodeWithText("Create playlist").performClick()
        compose.onNodeWithTag("nav_item_home").performClick()
        // The new playlist appears among the home's chips.
        waitForText("Trip")
        compose.onNodeWithText("Trip").performClick()
        waitForText("Beach Walk")
        savePicture(scenario, "playlist-1")
        scenario.onActivity { assertEquals("playlists", it.viewModel.currentRoute.value) }
        compose.onAllNodesWithText("Night Train").onFirst().assertExists()
        compose.onAllNodesWithText("Morning Song").assertCountEquals(0)

        // The picker's row of an existing playlist (PlaylistItemContent) adds the selection to it.
        compose.onNodeWithTag("nav_item_library").performClick()
        waitForText("Morning Song")
        compose.onNodeWithText("Select").performClick()
        // In a fresh selection, index 2 is Morning Song, the one item not yet in Trip.
        compose.onAllNodesWithText("Select")[2].performClick()
        compose.onNodeWithText("Add to Playlist").performClick()
        compose.onNodeWithText("Trip").performClick()
        compose.onNodeWithTag("nav_item_home").performClick()
        waitForText("Trip")
        compose.onNodeWithText("Trip").performClick()
        waitForText("Morning Song")
        compose.onAllNodesWithText("Beach Walk").onFirst().assertExists()

        // A track's remove (PlaylistItemContent mode 1) asks first; its Remove takes it out of the playlist.
        val tracks = compose.onAllNodesWithContentDescription("Remove from playlist").fetchSemanticsNodes().size
        compose.onAllNodesWithContentDescription("Remove from playlist")[0].performClick()
        compose.onNodeWithText("Remove").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Remove from playlist").fetchSemanticsNodes().size == tracks - 1 }

        // The playlist's delete asks first; its Delete (ContentLambda kind 11) deletes it and goes to the library.
        compose.onNodeWithContentDescription("Delete playlist").performClick()
        compose.onNodeWithText("Delete").performClick()
        waitForText("Beach Walk")
        scenario.onActivity { assertEquals("library", it.viewModel.currentRoute.value) }
        compose.onNodeWithTag("nav_item_home").performClick()
        waitForText("Recently Added")
        // With Trip deleted and no other playlist, the Your Playlists row leaves the home.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your Playlists").fetchSemanticsNodes().isEmpty() }
    }
}
