package app.player

import org.robolectric.shadows.ShadowEnvironment
import app.documents.DocumentSupport
import android.Manifest
import android.app.Application
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.MainActivity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import app.lookUpNativeGraphicsClasses
import org.junit.After
import org.junit.Assert.assertEquals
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
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import java.time.Duration
import android.os.Looper
import android.media.AudioManager
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertNull
import app.remote.MediaTypeKind

/**
 * The player route as a user reaches it: the app started from its launcher intent on a phone
 * (onboarding done, media access granted), then an item opened from the view model as the library
 * opens it. A picture of each screen goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w840dp-h480dp")
class PlayerScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startTheApp() {
        lookUpNativeGraphicsClasses()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        // The device's shared storage, which the home's documents library looks at, and a new library for it.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
    }

    @After
    fun close() {
        if (scenario.state != Lifecycle.State.DESTROYED) scenario.onActivity { it.viewModel.browseState.destroy() }
        scenario.close()
        // The released player goes 250 ms later; the stored speed goes back to normal for the next class.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        runBlocking {
            PlayerSettingsStore(app).setPlaybackSpeed(1f)
            PlayerSettingsStore(app).setRepeatMode(RepeatMode.OFF)
            PlayerSettingsStore(app).setShuffleEnabled(false)
        }
    }

    /**
     * Runs the main looper and the screen's clock until [done]. The screen's clock does not run on
     * its own while the player is open: the position changes all the time, so the screen never
     * idles and waiting for it would play the song to its end.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    /** Lets [ms] pass on the screen's clock and the main looper (a sheet's window lays out on the looper). */
    private fun settle(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
        }
    }

    /**
     * Picks a choice in the settings sheet through its click action (as an accessibility service
     * does): the sheet's dialog window is not laid out on the host, so its nodes have no bounds
     * a touch could hit.
     */
    private fun choose(node: SemanticsNodeInteraction) {
        node.performSemanticsAction(SemanticsActions.OnClick)
        settle(500)
    }

    private fun open(item: MediaItem) {
        compose.mainClock.autoAdvance = false
        scenario.onActivity { it.viewModel.selectMediaItem(item) }
        waitFor { scenario.withVm { currentRoute.value } == "player" }
        compose.mainClock.advanceTimeBy(500)
    }

    private fun <T> ActivityScenario<MainActivity>.withVm(block: app.remote.MediaViewModel.() -> T): T {
        var result: T? = null
        onActivity { result = it.viewModel.block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun savePicture(name: String) {
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * A song of [seconds] seconds of silence (a mono 8 kHz 16-bit WAV, its samples left as zeros):
     * long enough that it does not reach its end during a test.
     */
    private fun song(name: String, seconds: Int): MediaItem {
        val samples = 8_000 * seconds
        val file = File(app.filesDir, "$name.wav")
        java.io.RandomAccessFile(file, "rw").use { out ->
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(1).putInt(8_000).putInt(16_000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
            out.write(header.array())
            out.setLength(44L + samples * 2L)
        }
        return MediaItem("song-$name", "Tone $name", "Tester", seconds * 1_000L, file.length(), file.path, "audio/wav", type = MediaType.AUDIO)
    }

    @Test
    fun aSongOpensThePlayerWithItsTitleAndAPositionThatAdvances() {
        open(song("a", 1_800))
        compose.onAllNodesWithText("Tone a").onFirst().assertExists()
        waitFor { scenario.withVm { browseState.playing.value } }
        waitFor { scenario.withVm { browseState.position.value } >= 1_000L }
        compose.waitForIdle()
        compose.onNodeWithText("30:00").assertExists()
        savePicture("player-1-song")

        // While it plays the controls hide after their delay; a tap on the screen brings them back,
        // and 3 s on they hide again. (A moment of buffering starts the delay again, so this first
        // waits until they have gone.)
        waitFor { compose.onAllNodesWithText("30:00").fetchSemanticsNodes().isEmpty() }
        compose.onRoot().performTouchInput { click(center) }
        settle(2_500)
        compose.onNodeWithText("30:00").assertExists()
        settle(1_000)
        compose.onNodeWithText("30:00").assertDoesNotExist()

        // Closing the activity leaves no player behind.
        val controller = scenario.withVm { browseState }
        scenario.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(controller.player)
        assertNull(PlayerSettingsKeys.player)
    }

    @Test
    fun theOverflowLoopsFromBToAShowsFileInfoAndBoostsTheVolume() {
        open(song("c", 1_800))
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()

        // A here, B ten seconds on.
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("A-B repeat"))
        waitFor { compose.onAllNodesWithText("A set at", substring = true).fetchSemanticsNodes().isNotEmpty() }
        transport(FORWARD).performClick()
        settle(200)
        val b = scenario.withVm { browseState.player!!.currentPosition }
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("A-B repeat"))
        waitFor { compose.onAllNodesWithText("A-B repeat ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The range is checked as the position moves: playing, it comes back from B to A.
        if (!scenario.withVm { browseState.playing.value }) transport(PLAY_PAUSE).performClick()
        waitFor { scenario.withVm { browseState.position.value } in 1L until b }

        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("File info"))
        waitFor { compose.onAllNodesWithText("audio/wav |", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("Volume boost"))
        var audio: AudioManager? = null
        scenario.onActivity { audio = it.getSystemService(AudioManager::class.java) }
        assertEquals(audio!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio!!.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    /** The seek target the -10 s / +10 s buttons and the seek bar hand on stays within the media, short of its end. */
    @Test
    fun seekTargetsStopAtBothEnds() {
        assertEquals(0L, PlaybackController.clampSeekPosition(-9_000L, 1_800_000L))
        assertEquals(1_800_000L - 750L, PlaybackController.clampSeekPosition(1_805_000L, 1_800_000L))
        assertEquals(1_250L, PlaybackController.clampSeekPosition(5_000L, 1_500L))
        assertEquals(0L, PlaybackController.clampSeekPosition(-1L, 0L))
    }

    /** The seek bar let go of at its middle seeks the song to half its length (ScanRefreshAction). */
    @Test
    fun theSeekBarLetGoOfSeeksToItsFraction() {
        open(song("h", 1_800))
        waitFor { scenario.withVm { browseState.playing.value } }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        waitFor { scenario.withVm { browseState.player!!.currentPosition } in 900_000L..905_000L }
    }

    /** The overlay's bottom row of icon buttons, left to right (previous, -10 s, play/pause, +10 s, next). */
    private fun transportButtons(): List<SemanticsNodeInteraction> {
        val row = compose.onNodeWithText("SKIP INTRO").fetchSemanticsNode().boundsInRoot
        val nodes = compose.onAllNodes(hasClickAction())
        return nodes.fetchSemanticsNodes().indices.map { nodes[it] }
            .filter { val b = it.fetchSemanticsNode().boundsInRoot; b.center.y in row.top - 40f..row.bottom + 40f && b.right < row.left }
            .sortedBy { it.fetchSemanticsNode().boundsInRoot.left }
    }

    /**
     * Pauses with the play/pause button. It toggles, and pressed while the player buffers it
     * plays, so it is pressed while the player plays until the player means to stay paused.
     */
    private fun pauseWithTheButton() {
        val player = scenario.withVm { browseState.player!! }
        // Paused while buffering, the player reports its position once it is ready again.
        waitFor {
            if (player.isPlaying) transport(PLAY_PAUSE).performClick()
            !player.playWhenReady && !scenario.withVm { browseState.playing.value } && player.playbackState == androidx.media3.common.Player.STATE_READY
        }
        // The screen takes in the player's last report: the shown position stays put over a
        // progress tick (500 ms).
        waitFor {
            val shown = scenario.withVm { browseState.position.value }
            settle(600)
            shown == scenario.withVm { browseState.position.value }
        }
    }

    /** Plays with the play/pause button (pressed while the player means to stay paused). */
    private fun playWithTheButton() {
        val player = scenario.withVm { browseState.player!! }
        waitFor {
            if (!player.playWhenReady) transport(PLAY_PAUSE).performClick()
            scenario.withVm { browseState.playing.value }
        }
    }

    /** The transport button at [index] (found anew: the clickable nodes change as sheets come and go). */
    private fun transport(index: Int) = transportButtons()[index]

    @Test
    fun pauseTenSecondsOnTheSpeedChoiceAndTheSleepTimerReachThePlayer() {
        open(song("b", 1_800))
        waitFor { scenario.withVm { browseState.playing.value } }

        pauseWithTheButton()
        // -10 s and +10 s count from the position the screen shows, the player's last report
        // (which may lag behind the paused player): -10 s from it, then +10 s from where the
        // paused player stands after that seek.
        // The shown position may still take in that report while the click is handled, so the
        // seek lands between 10 s before the position read here and 10 s before the paused player.
        val shown = scenario.withVm { browseState.position.value }
        val paused = scenario.withVm { browseState.player!!.currentPosition }
        transport(REWIND).performClick()
        compose.mainClock.advanceTimeBy(50)
        val back = scenario.withVm { browseState.player!!.currentPosition }
        assertTrue("$back", back in maxOf(shown - 10_000L, 0L)..maxOf(paused - 10_000L, 0L))
        transport(FORWARD).performClick()
        compose.mainClock.advanceTimeBy(50)
        assertEquals(back + 10_000L, scenario.withVm { browseState.player!!.currentPosition })
        compose.onAllNodesWithText("+10s", substring = true).onFirst().assertExists()
        // Skip intro goes 85 s on.
        compose.onNodeWithText("SKIP INTRO").performClick()
        compose.mainClock.advanceTimeBy(50)
        assertEquals(back + 95_000L, scenario.withVm { browseState.player!!.currentPosition })
        compose.onAllNodesWithText("Intro skipped", substring = true).onFirst().assertExists()

        // While paused the controls stay up. The speed button opens the sheet's speed tab; a choice
        // plays at once and is stored.
        compose.onNodeWithText("1.0x").performClick()
        settle(1_000)
        compose.onNodeWithText("Playback speed").assertExists()
        choose(compose.onNodeWithText("1.5x"))
        settle(1_000)
        assertEquals(1.5f, scenario.withVm { browseState.player!!.playbackParameters.speed })
        waitFor { (runBlocking { PlayerSettingsStore(app).settingsFlow.first() } as AdvancedPlayerPreferences).playbackSpeed == 1.5f }
        savePicture("player-2-speed")

        // Sleep in 15 minutes: the player pauses when they are up.
        compose.onNodeWithText("Sleep").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("15 minutes"))
        waitFor { compose.onAllNodesWithText("Sleep in 15m").fetchSemanticsNodes().isNotEmpty() }
        choose(compose.onNodeWithContentDescription("Close"))
        settle(1_000)
        // The stored timer shows on the sleep button.
        waitFor { compose.onAllNodesWithText("15m").fetchSemanticsNodes().isNotEmpty() }
        playWithTheButton()
        compose.mainClock.advanceTimeBy(15 * 60_000L, ignoreFrameDuration = true)
        waitFor { !scenario.withVm { browseState.playing.value } }
    }

    @Test
    fun dragsSeekAndSetBrightnessAndVolumeAPinchZoomsADoubleTapSeeksALongPressPlaysAtTwoTimes() {
        open(song("g", 1_800))
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()
        val player = scenario.withVm { browseState.player!! }

        // A drag to the right seeks on 70 ms a pixel from the shown position, less the touch slop
        // and the steps that pick the axis (over 18 px): 200 px give 10 to 14 s.
        val shown = scenario.withVm { browseState.position.value }
        compose.onRoot().performTouchInput { swipe(Offset(centerX - 100f, centerY), Offset(centerX + 100f, centerY)) }
        compose.mainClock.advanceTimeBy(50)
        assertTrue("landed at ${player.currentPosition} from $shown", player.currentPosition - shown in 10_000L..14_000L)

        // A double tap seeks 10 s on on the right half and back on the left.
        val dragged = player.currentPosition
        compose.onRoot().performTouchInput { doubleClick(Offset(width * 0.75f, centerY)) }
        compose.mainClock.advanceTimeBy(50)
        assertEquals(dragged + 10_000L, player.currentPosition)
        compose.onRoot().performTouchInput { doubleClick(Offset(width * 0.25f, centerY)) }
        compose.mainClock.advanceTimeBy(50)
        assertEquals(dragged, player.currentPosition)
        // (A seek holds brightness and volume still for 400 ms.)
        settle(500)

        // Up on the left half raises the window's brightness from the system's (taken as 0.55);
        // down on the right half lowers the player's and the device's music volume.
        compose.onRoot().performTouchInput { swipe(Offset(width * 0.25f, centerY + 100f), Offset(width * 0.25f, centerY - 100f)) }
        compose.mainClock.advanceTimeBy(50)
        var brightness = 0f
        scenario.onActivity { brightness = it.window.attributes.screenBrightness }
        assertTrue("brightness $brightness", brightness > 0.6f)
        var audio: AudioManager? = null
        scenario.onActivity { audio = it.getSystemService(AudioManager::class.java) }
        val max = audio!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio!!.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        compose.onRoot().performTouchInput { swipe(Offset(width * 0.75f, centerY - 100f), Offset(width * 0.75f, centerY + 100f)) }
        compose.mainClock.advanceTimeBy(50)
        assertTrue(player.volume < 0.9f)
        assertTrue(audio!!.getStreamVolume(AudioManager.STREAM_MUSIC) < max)
        assertEquals(dragged, player.currentPosition)

        // Two fingers apart zoom the video (up to 3x) and say so.
        compose.onRoot().performTouchInput {
            pinch(Offset(centerX - 40f, centerY), Offset(centerX - 160f, centerY), Offset(centerX + 40f, centerY), Offset(centerX + 160f, centerY))
        }
        compose.mainClock.advanceTimeBy(50)
        compose.onNodeWithText("Zoom 300%").assertExists()
        assertEquals(dragged, player.currentPosition)

        // A long press plays at 2x while held; its release puts the stored speed back.
        compose.onRoot().performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        waitFor { player.playbackParameters.speed == 2f }
        compose.onNodeWithText("2x speed").assertExists()
        compose.onRoot().performTouchInput { up() }
        waitFor { player.playbackParameters.speed == 1f }
    }

    @Test
    fun aVolumeDragShowsTheVolumeIndicatorUntilItEnds() {
        open(song("v", 600))
        waitFor { scenario.withVm { browseState.playing.value } }
        compose.onNodeWithText("Volume").assertDoesNotExist()
        compose.onRoot().performTouchInput {
            down(Offset(width * 0.75f, centerY - 100f))
            repeat(10) { moveBy(Offset(0f, 20f)) }
        }
        compose.mainClock.advanceTimeBy(50)
        compose.onNodeWithText("Volume").assertExists()
        compose.onRoot().performTouchInput { up() }
        settle(300)
        compose.onNodeWithText("Volume").assertDoesNotExist()
    }

    /** Presses [code] as a remote or keyboard does: the activity hands it to the focused screen. */
    private fun press(code: Int) {
        scenario.onActivity {
            it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code))
            it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code))
        }
        compose.mainClock.advanceTimeBy(50)
    }

    @Test
    fun keysPauseSeekPlayAndCloseThePlayer() {
        val before = orientation()
        open(song("k", 1_800))
        // While the player is open its window is landscape; closed, the activity's orientation is back.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, orientation())
        waitFor { scenario.withVm { browseState.playing.value } }
        val player = scenario.withVm { browseState.player!! }

        // Pause pauses what plays (the screen's playing state, which a moment of buffering
        // clears, says whether it plays); once paused, Pause leaves it paused.
        waitFor {
            if (player.isPlaying) press(android.view.KeyEvent.KEYCODE_MEDIA_PAUSE)
            !player.playWhenReady && player.playbackState == androidx.media3.common.Player.STATE_READY
        }
        press(android.view.KeyEvent.KEYCODE_MEDIA_PAUSE)
        press(android.view.KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertFalse(player.playWhenReady)
        settle(200)

        // Left seeks 10 s back from the shown position, right 10 s on from where that landed.
        val shown = scenario.withVm { browseState.position.value }
        press(android.view.KeyEvent.KEYCODE_DPAD_LEFT)
        val back = player.currentPosition
        assertEquals(maxOf(shown - 10_000L, 0L), back)
        press(android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertEquals(back + 10_000L, player.currentPosition)
        compose.onAllNodesWithText("+10s", substring = true).onFirst().assertExists()

        // Play plays what is paused.
        press(android.view.KeyEvent.KEYCODE_MEDIA_PLAY)
        waitFor { player.playWhenReady }
        // Back closes the player.
        press(android.view.KeyEvent.KEYCODE_BACK)
        waitFor { scenario.withVm { currentRoute.value } != "player" }
        waitFor { orientation() == before }
    }

    private fun orientation(): Int {
        var requested = 0
        scenario.onActivity { requested = it.requestedOrientation }
        return requested
    }

    @Test
    fun theButtonRowOpensSubtitlesAndAudioRepeatsShufflesFavouritesGoesPictureInPictureAndRotates() {
        open(song("r", 1_800))
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()
        val player = scenario.withVm { browseState.player!! }

        // Subtitle and Audio open their tabs of the settings sheet.
        compose.onNodeWithText("Subtitle").performClick()
        settle(1_000)
        compose.onNodeWithText("Text size").assertExists()
        choose(compose.onNodeWithContentDescription("Close"))
        compose.onNodeWithText("Audio").performClick()
        settle(1_000)
        compose.onNodeWithText("Audio delay").assertExists()
        choose(compose.onNodeWithContentDescription("Close"))
        settle(1_000)

        // Repeat goes from off to loop (the player repeats all); shuffle turns on in the player.
        compose.onNodeWithText("Repeat Off").performClick()
        waitFor { player.repeatMode == androidx.media3.common.Player.REPEAT_MODE_ALL }
        waitFor { compose.onAllNodesWithText("Loop").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shuffle").performClick()
        waitFor { player.shuffleModeEnabled }
        waitFor { compose.onAllNodesWithText("Shuffle on").fetchSemanticsNodes().isNotEmpty() }

        // Favourite marks the playing item.
        compose.onNodeWithText("Favorite").performClick()
        waitFor { scenario.withVm { browseState.currentMedia.value!!.isFavorite } }
        waitFor { compose.onAllNodesWithText("Saved").fetchSemanticsNodes().isNotEmpty() }

        // Rotate turns the window to the other orientation; PiP enters picture-in-picture.
        var landscape = false
        scenario.onActivity { landscape = it.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE }
        compose.onNodeWithText("Rotate").performClick()
        settle(200)
        var requested = 0
        scenario.onActivity { requested = it.requestedOrientation }
        assertEquals(if (landscape) android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, requested)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        compose.onNodeWithText("PiP").performClick()
        settle(200)
        var inPip = false
        scenario.onActivity { inPip = it.isInPictureInPictureMode }
        assertTrue(inPip)
    }

    @Test
    @Suppress("DEPRECATION")
    fun theOverflowSharesTheSongSavesTheShownFrameAndOpensTheEqualizer() {
        val item = song("s", 1_800)
        open(item)
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()

        // Share hands the title and the path to the chooser.
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("Share"))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("Tone s\n${item.path}", sent.getStringExtra(android.content.Intent.EXTRA_TEXT))

        // Screenshot stores the frame at the shown position as a JPEG under Pictures/Framebox and says so.
        settle(500)
        val at = scenario.withVm { browseState.position.value }
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(item.path, at * 1_000L, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        val resolver = shadowOf(app.contentResolver)
        val jpeg = java.io.ByteArrayOutputStream()
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/${resolver.insertStatements.size + 1}"), jpeg)
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("Screenshot"))
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Screenshot saved to Pictures/Framebox" }
        assertEquals("image/jpeg", resolver.insertStatements.last().contentValues.getAsString("mime_type"))
        assertTrue(jpeg.size() > 0)
        assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger("is_pending"))

        // Equalizer opens the system's effect panel for the player's audio session.
        val panel = android.content.Intent(android.media.audiofx.AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            panel,
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "fx.panel"; name = "fx.panel.Equalizer" } },
        )
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("Equalizer"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(panel.action, opened.action)
        assertEquals(scenario.withVm { browseState.player!!.audioSessionId }, opened.getIntExtra(android.media.audiofx.AudioEffect.EXTRA_AUDIO_SESSION, -1))
    }

    @Test
    fun aSongLeftPartWayResumesWhereItWasLeft() {
        val item = song("p", 1_800)
        // Paused at 12:00 by the seek bar and left: the player stores its watch progress once the
        // position has stood 5 s.
        open(item)
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.4f) }
        waitFor { scenario.withVm { browseState.position.value } in 720_000L..725_000L }
        press(android.view.KeyEvent.KEYCODE_BACK)
        waitFor { scenario.withVm { currentRoute.value } != "player" }
        val repository = scenario.withVm { repository }
        var stored = 0L
        waitFor {
            stored = runBlocking { repository.watchHistory().first() }.firstOrNull { it.mediaItemId == item.id }?.lastPlayedPosition ?: 0L
            stored in 720_000L..725_000L
        }
        // It gets there by a seek, not by playing through the first twelve minutes (the player's
        // seeks are heard, not its positions).
        val seeks = java.util.concurrent.CopyOnWriteArrayList<Long>()
        compose.mainClock.autoAdvance = false
        scenario.onActivity {
            it.viewModel.selectMediaItem(item)
            // Held at its start until the screen opens (the host's audio could pass 2 s while a
            // loaded machine draws the screen, and a position past the start is not resumed).
            it.viewModel.browseState.pause()
            it.viewModel.browseState.player!!.addListener(object : androidx.media3.common.Player.Listener {
                override fun onPositionDiscontinuity(old: androidx.media3.common.Player.PositionInfo, new: androidx.media3.common.Player.PositionInfo, reason: Int) {
                    if (reason == androidx.media3.common.Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
                }
            })
        }
        waitFor { seeks.isNotEmpty() }
        assertEquals(stored, seeks.first())
    }

    /**
     * Play on TV (the player's button row, the photo viewer's cast button), shown while a TV is
     * paired: the TV (a server on this machine's port 9020, so this test runs in its own network
     * namespace) is asked to play the item from this phone.
     */
    @Test
    fun playOnTvAndThePhotoViewersCastAskThePairedTvToPlayTheItem() {
        val paths = java.util.concurrent.CopyOnWriteArrayList<String>()
        val tv = okhttp3.mockwebserver.MockWebServer()
        tv.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): okhttp3.mockwebserver.MockResponse {
                paths += request.path.orEmpty()
                return okhttp3.mockwebserver.MockResponse().setBody("{}")
            }
        }
        tv.start(java.net.InetAddress.getByName("127.0.0.1"), 9020)
        try {
            scenario.onActivity {
                it.viewModel.currentMediaTitle.value = "127.0.0.1"
                it.viewModel.accessToken.value = "token-1"
                it.viewModel.readyState.value = MediaTypeKind.READY
            }
            open(song("t", 1_800))
            waitFor { scenario.withVm { browseState.playing.value } }
            compose.onNodeWithText("Play on TV").performClick()
            waitFor { paths.any { it.startsWith("/play?id=song-t") } }
            waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Playing 'Tone t' on TV" }

            // The photo viewer's top bar: cast sends the shown image with its gallery; the heart
            // marks it as a favourite.
            val file = File(app.filesDir, "v.png")
            file.outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val image = MediaItem("img-v", "Photo v", null, 0L, file.length(), file.path, "image/png", type = MediaType.IMAGE)
            scenario.onActivity { it.viewModel.openPhotoViewer(listOf(image), image) }
            waitFor { scenario.withVm { browseState.currentMedia.value?.id } == "img-v" }
            settle(500)
            compose.onNodeWithContentDescription("Play on TV").performClick()
            waitFor { paths.any { it.startsWith("/play?id=img-v") } }
            compose.onNodeWithContentDescription("Add to favourites").performClick()
            waitFor { scenario.withVm { browseState.currentMedia.value!!.isFavorite } }
            settle(200)
            compose.onNodeWithContentDescription("Remove from favourites").assertExists()
        } finally {
            tv.shutdown()
        }
    }

    @Test
    fun nextAndPreviousStepThroughTheQueueFromASongToAVideo() {
        val first = song("n1", 1_800)
        // A video next (its file a sound track only: the host decodes no picture).
        val second = song("n2", 1_800).copy(type = MediaType.VIDEO)
        compose.mainClock.autoAdvance = false
        scenario.onActivity { it.viewModel.playMediaInQueue(first, listOf(first, second)) }
        waitFor { scenario.withVm { currentRoute.value } == "player" }
        compose.mainClock.advanceTimeBy(500)
        waitFor { scenario.withVm { browseState.playing.value } }
        // (Paused, the controls stay up.)
        pauseWithTheButton()
        transport(NEXT).performClick()
        waitFor { scenario.withVm { browseState.currentMedia.value?.id } == second.id }
        waitFor { compose.onAllNodesWithText("Tone n2").fetchSemanticsNodes().isNotEmpty() }
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()
        transport(PREVIOUS).performClick()
        waitFor { scenario.withVm { browseState.currentMedia.value?.id } == first.id }
    }

    /** A speed and a repeat chosen in the player's settings sheet are kept: the player opened again plays at that speed and repeats. */
    @Test
    fun theChosenSpeedAndRepeatAreKeptWhenThePlayerOpensAgain() {
        val item = song("again", 1_800)
        open(item)
        waitFor { scenario.withVm { browseState.playing.value } }
        pauseWithTheButton()
        compose.onNodeWithText("1.0x").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("1.5x"))
        settle(1_000)
        waitFor { (runBlocking { PlayerSettingsStore(app).settingsFlow.first() } as AdvancedPlayerPreferences).playbackSpeed == 1.5f }
        // Repeat from the sheet's Info tab (More, then Info).
        compose.onNodeWithText("More").performClick()
        settle(1_000)
        choose(compose.onNodeWithText("Info"))
        settle(1_000)
        choose(compose.onNodeWithText("Repeat"))
        waitFor { scenario.withVm { browseState.player!!.repeatMode } == androidx.media3.common.Player.REPEAT_MODE_ALL }
        press(android.view.KeyEvent.KEYCODE_BACK)
        waitFor { scenario.withVm { currentRoute.value } != "player" }

        open(item)
        waitFor { scenario.withVm { browseState.player?.playbackParameters?.speed } == 1.5f }
        waitFor { scenario.withVm { browseState.player?.repeatMode } == androidx.media3.common.Player.REPEAT_MODE_ALL }
        waitFor { compose.onAllNodesWithText("Repeat All").fetchSemanticsNodes().isNotEmpty() }
    }

    private companion object {
        const val PREVIOUS = 0
        const val REWIND = 1
        const val PLAY_PAUSE = 2
        const val FORWARD = 3
        const val NEXT = 4
    }
}
