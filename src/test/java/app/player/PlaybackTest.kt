package app.player

import app.runUntil
import app.writeWav
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.example.core.player.VyoraPlaybackService
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Playback through PlaybackController as the app calls it: ExoPlayer on the Robolectric host plays
 * a short WAV file the test writes (16-bit PCM goes to the audio sink without a decoder).
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val controller = PlaybackController(app)

    @After
    fun release() {
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun audioItem(file: File) =
        MediaItem("tone-1", "Tone", "Tester", -1L, file.length(), file.path, "audio/wav", type = MediaType.AUDIO)

    @Test
    fun localAudioPlaysSeeksPausesChangesSpeedAndRunsInTheService() {
        controller.play(audioItem(writeWav(app.filesDir, "tone.wav", 10)), "127.0.0.1", "")
        runUntil { controller.playing.value }
        assertEquals(10_000L, controller.duration.value)
        val player = controller.player!!

        // A seek past the end lands 750 ms short of it; seekBy moves from there.
        controller.seekTo(60_000L)
        assertEquals(9_250L, controller.position.value)
        assertEquals(9_250L, player.currentPosition)
        controller.seekBy(-9)
        assertEquals(250L, controller.position.value)
        assertEquals(250L, player.currentPosition)
        runUntil { controller.playing.value }

        controller.pause()
        assertFalse(controller.playing.value)
        assertFalse(player.playWhenReady)
        controller.togglePlayback()
        runUntil { controller.playing.value }

        controller.setSpeed(1.5f)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals(1.5f, controller.speed.value)

        // An audio item starts the playback service, which finds the controller's player and
        // builds its media session on it.
        val started = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, VyoraPlaybackService::class.java), started.component)
        val serviceController = Robolectric.buildService(VyoraPlaybackService::class.java, started).create()
        assertSame(player, serviceController.get().mediaSession!!.player)
        serviceController.destroy()
    }

    @Test
    fun settingsWrittenByOneStoreAreReadByANewOneAndApplied() = runBlocking {
        val store = PlayerSettingsStore(app)
        store.setPlaybackSpeed(5f)
        store.setRepeatMode(RepeatMode.REPEAT_ONE)
        store.setShuffleEnabled(true)
        store.setSleepTimerMinutes(400)
        store.setAudioDelay(-12_000L)
        store.writeAspectRatio(AspectRatio.FOUR_THREE)
        store.setSubtitle(SubtitlePreferences(false, 500L, 40, "#FFFF00", 50f, "/sdcard/movie.srt"))

        // Out-of-range values are clamped when written: speed 0.25-3, sleep 0-180 min, audio
        // delay and subtitle delay ±10 s, subtitle size 12-36 sp, position 55-95 %.
        val read = PlayerSettingsStore(app).settingsFlow.first() as AdvancedPlayerPreferences
        assertEquals(
            AdvancedPlayerPreferences(
                3f, AspectRatio.FOUR_THREE, RepeatMode.REPEAT_ONE, true, 180, -10_000L,
                SubtitlePreferences(false, 500L, 36, "#FFFF00", 55f, "/sdcard/movie.srt"),
            ),
            read,
        )

        // A stored name that matches no constant reads as the default instead of failing.
        app.advancedPlayerDataStore.edit { it[PlayerSettingsKeys.aspectRatioKey] = "WIDE" }
        assertEquals(AspectRatio.CROP, (PlayerSettingsStore(app).settingsFlow.first() as AdvancedPlayerPreferences).aspectRatio)

        controller.play(audioItem(writeWav(app.filesDir, "settings.wav", 10)), "127.0.0.1", "")
        runUntil { controller.playing.value }
        controller.setSpeed(read.playbackSpeed)
        assertEquals(3f, controller.player!!.playbackParameters.speed)
    }

    @Test
    fun aMissingFileEndsInTheErrorStateWithItsMessage() {
        val missing = File(app.filesDir, "gone.wav")
        controller.play(audioItem(missing), "127.0.0.1", "")
        runUntil { controller.currentItemState.value != null }

        val error = controller.player!!.playerError
        assertNotNull(error)
        assertEquals(error!!.message, controller.currentItemState.value)
        assertFalse(controller.playing.value)
        assertFalse(controller.busyFlow.value)
    }
}
