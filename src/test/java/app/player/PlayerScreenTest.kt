package app.player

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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.runUntil
import app.writeWav
import com.example.MainActivity
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import java.io.File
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
import org.robolectric.annotation.GraphicsMode

/**
 * The player route as a user reaches it: the app started from its launcher intent on a phone
 * (onboarding done, media access granted), then an item opened from the view model as the library
 * opens it. A picture of each screen goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startTheApp() {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        scenario = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
    }

    @After
    fun close() {
        scenario.onActivity { it.viewModel.browseState.destroy() }
        scenario.close()
    }

    private fun open(item: MediaItem) {
        scenario.onActivity { it.viewModel.selectMediaItem(item) }
        runUntil { scenario.withVm { currentRoute.value } == "player" }
        compose.waitForIdle()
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

    private fun song(name: String, seconds: Int): MediaItem {
        val file = writeWav(app.filesDir, "$name.wav", seconds)
        return MediaItem("song-$name", "Tone $name", "Tester", seconds * 1_000L, file.length(), file.path, "audio/wav", type = MediaType.AUDIO)
    }

    @Test
    fun aSongOpensThePlayerWithItsTitleAndAPositionThatAdvances() {
        open(song("a", 30))
        compose.onAllNodesWithText("Tone a").onFirst().assertExists()
        runUntil { scenario.withVm { browseState.playing.value } }
        runUntil { scenario.withVm { browseState.position.value } >= 1_000L }
        compose.waitForIdle()
        compose.onAllNodesWithText("0:30").onFirst().assertExists()
        savePicture("player-1-song")
    }
}
