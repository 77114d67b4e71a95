/*
 * Runs TvMainActivity under Robolectric with the device set up as a television, and drives its
 * player three ways: key events sent to the activity, the view model's showKeyEvent, and Compose
 * semantics actions. Before each test, tv() resets shared state and grants media permissions. It
 * then launches the activity and stops the Compose clock from moving by itself. After that, time
 * moves only when waitFor, press, click or a test advances the main looper and the Compose clock.
 * vm reads view-model values on the activity's thread, and song writes a playable 30-minute WAV
 * for the tests to open.
 */
package app.player

import android.Manifest
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.pm.FeatureInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assertIsFocused
import android.media.AudioManager
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.documents.DocumentSupport
import app.remote.MediaViewModel
import com.example.TvMainActivity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The player on a TV (TvMainActivity in television mode): its remote's keys reach the TV player's
 * key handler, the phone's remote keys its RemoteKeyHandler2, and its overflow says what a TV
 * cannot do.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "television")
class TvPlayerTest {
    /**
     * An empty rule is used because ActivityScenario launches the activity; the rule only finds
     * its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in tv() before every test and used by close() afterwards.
     */
    private lateinit var scenario: ActivityScenario<TvMainActivity>

    @Before
    fun tv() {
        lookUpNativeGraphicsClasses()
        // Sets DocumentSupport's private database field to null by reflection, so a value left by
        // an earlier test in the same process is not reused.
        DocumentSupport::class.java.getDeclaredField("database").apply { isAccessible = true }.set(DocumentSupport, null)
        // System.nanoTime() gives each test run its own external directory path.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        // Leanback is reported both as a system feature and as an available FeatureInfo, and the
        // UI mode type is set to television, together with the class's television qualifier.
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.software.leanback" })
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // commit() writes synchronously, so the flag is stored before the activity launches and
        // reads it.
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        // Permissions are granted before launch so the activity starts with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        scenario = ActivityScenario.launch(TvMainActivity::class.java)
        // From here on, the Compose clock moves only through explicit advanceTimeBy calls.
        compose.mainClock.autoAdvance = false
    }

    @After
    fun close() {
        // browseState is destroyed while the activity still exists; the 500 ms idle afterwards
        // runs the main-looper work posted by closing.
        scenario.onActivity { it.viewModel.browseState.destroy() }
        scenario.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Polls up to 600 times. Each miss advances 50 ms of looper and Compose time and sleeps 10 ms
     * of real time for background threads, for at most 30,000 ms of test time. The final assert
     * gives a failure message instead of falling through silently.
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

    /**
     * onActivity runs the block on the main thread and returns only after it finishes, so result
     * is set by the time it is cast.
     */
    private fun <T> vm(block: MediaViewModel.() -> T): T {
        var result: T? = null
        scenario.onActivity { result = it.viewModel.block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Sends a full down-then-up pair to the activity, then advances Compose 100 ms so the UI can
     * react to the key.
     */
    private fun press(code: Int) {
        scenario.onActivity {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        compose.mainClock.advanceTimeBy(100)
    }

    /** A silent 30-minute WAV (mono 8 kHz, its samples left as zeros). */
    private fun song(): MediaItem {
        // 8,000 samples per second times 1,800 seconds gives 14,400,000 samples; at 2 bytes each,
        // the data is 28,800,000 bytes.
        val samples = 8_000 * 1_800
        val file = File(app.filesDir, "tv.wav")
        java.io.RandomAccessFile(file, "rw").use { out ->
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // These are standard RIFF fields: chunk size 36 + 28,800,000; a 16-byte PCM fmt chunk
            // (format 1, one channel, 8,000 Hz, byte rate 16,000 = 8,000 × 2, block align 2, 16
            // bits); then the data size.
            header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(1).putInt(8_000).putInt(16_000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
            out.write(header.array())
            // setLength grows the file to 44 + 28,800,000 bytes without writing each sample.
            out.setLength(44L + samples * 2L)
        }
        // The duration of 1,800,000 ms matches the 30 minutes written into the header; the size is
        // the file's real length.
        return MediaItem("song-tv", "Tone tv", "Tester", 1_800_000L, file.length(), file.path, "audio/wav", type = MediaType.AUDIO)
    }

    @Test
    fun theRemotesKeysAndThePhonesKeysDriveTheTvPlayer() {
        assertTrue(vm { isTv })
        val item = song()
        scenario.onActivity { it.viewModel.selectMediaItem(item) }
        // Both the route and the playing flag must hold before the player is read.
        waitFor { vm { currentRoute.value } == "player" && vm { browseState.playing.value } }
        val player = vm { browseState.player!! }

        // The remote's Pause pauses; Fast forward seeks 10 s on from where it stopped.
        // (Paused while buffering, the player reports its position once it is ready again.)
        waitFor {
            // The pause key is re-sent on each poll while the player still plays, so a press that
            // arrives too early is retried. The loop ends only once the player is paused and
            // READY.
            if (player.isPlaying) press(KeyEvent.KEYCODE_MEDIA_PAUSE)
            !player.playWhenReady && player.playbackState == androidx.media3.common.Player.STATE_READY
        }
        // Six 50 ms steps let browseState.position, read next, settle on the paused position.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.mainClock.advanceTimeBy(50) }
        val paused = vm { browseState.position.value }
        press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        // The position is checked right after the key, so the seek must take effect at once: for
        // example, paused at 4,000 ms gives 14,000 ms.
        assertEquals(paused + 10_000L, player.currentPosition)

        // The phone's remote: rewind seeks back, play plays.
        scenario.onActivity { it.viewModel.showKeyEvent("rewind") }
        waitFor { player.currentPosition == paused }
        scenario.onActivity { it.viewModel.showKeyEvent("play") }
        waitFor { player.playWhenReady }

        // Menu opens the overflow; what a TV cannot do is said so.
        press(KeyEvent.KEYCODE_MENU)
        // runCatching turns a missing node into false, so waitFor keeps polling instead of
        // failing.
        waitFor { runCatching { compose.onNodeWithText("Screenshot").assertExists() }.isSuccess }
        // Its play/pause chip is drawn filled in its red.
        val chip = compose.onNodeWithText("Pause").fetchSemanticsNode().boundsInWindow
        scenario.onActivity {
            val view = it.window.decorView
            // Draws the decor view into a bitmap. It then scans the row of pixels at the chip's
            // vertical centre for at least one pixel equal to opaque 0xFFE53935.
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { b -> view.draw(Canvas(b)) }
            assertTrue((chip.left.toInt() until chip.right.toInt()).any { x -> picture.getPixel(x, chip.center.y.toInt()) == 0xFFE53935.toInt() })
        }
        // Clicks through the semantics action rather than a touch.
        compose.onNodeWithText("Screenshot").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { ShadowToast.getTextOfLatestToast() == "Use Android TV system screenshot if available" }
        // The toast leaves the player route open.
        assertEquals("player", vm { currentRoute.value })

        // The phone's Back closes the player and its route.
        scenario.onActivity { it.viewModel.showKeyEvent("back") }
        waitFor { vm { currentRoute.value } != "player" }
        assertFalse(vm { browseState.playing.value })
    }

    /**
     * Waits until the node exists, clicks it through semantics, then gives Compose 100 ms to
     * react.
     */
    private fun click(description: String) {
        waitFor { runCatching { compose.onNodeWithContentDescription(description).assertExists() }.isSuccess }
        compose.onNodeWithContentDescription(description).performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(100)
    }

    @Test
    fun theControlRowPausesSeeksWithAnAnnouncementAndMutesTheTv() {
        lateinit var audio: AudioManager
        scenario.onActivity { audio = it.getSystemService(AudioManager::class.java) }
        // A nonzero starting level (5) lets the test see mute and restore as two different values.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // A TV works its controls by keys: out of touch mode, its buttons can take the focus.
        scenario.onActivity {
            // getViewRootImpl and ensureTouchModeLocally are reached by reflection because they
            // are not public.
            val root = android.view.View::class.java.getMethod("getViewRootImpl").invoke(it.window.decorView)
            root.javaClass.getDeclaredMethod("ensureTouchModeLocally", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(root, false)
        }
        scenario.onActivity { it.viewModel.selectMediaItem(song()) }
        waitFor { vm { currentRoute.value } == "player" && vm { browseState.playing.value } }
        val player = vm { browseState.player!! }

        // A key shows the row (if it hid); its play/pause button pauses.
        press(KeyEvent.KEYCODE_DPAD_UP)
        click("Play pause")
        waitFor { !player.playWhenReady }
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.mainClock.advanceTimeBy(50) }

        // 10 s on: the player seeks, the seek is announced and its button takes the focus.
        val paused = vm { browseState.position.value }
        click("On 10 seconds")
        assertEquals(paused + 10_000L, player.currentPosition)
        // onFirst is used because the announcement text may match more than one node.
        compose.onAllNodesWithText("+10s", substring = true).onFirst().assertExists()
        // Focus is polled because it can move only after recomposition.
        waitFor { runCatching { compose.onNodeWithContentDescription("On 10 seconds").assertIsFocused() }.isSuccess }
        // Waiting for the position flow makes sure Back 10 seconds starts from paused + 10,000.
        waitFor { vm { browseState.position.value } == paused + 10_000L }
        click("Back 10 seconds")
        assertEquals(paused, player.currentPosition)
        compose.onAllNodesWithText("-10s", substring = true).onFirst().assertExists()
        // The seek bar (PlaybackContent's seek form) seeks to the fraction it is set to.
        compose.onNodeWithTag("tv_seek_bar").performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        waitFor { kotlin.math.abs(player.currentPosition - 900_000L) < 1_000L }

        // The volume button mutes the TV and brings its level back.
        click("Volume 5")
        waitFor { audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 }
        click("Volume 0")
        waitFor { audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5 }
    }
}
