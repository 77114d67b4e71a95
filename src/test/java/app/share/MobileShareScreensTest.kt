package app.share

import android.Manifest
import android.app.Application
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The mobile-share screens, reached from the phone shell as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileShareScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun startPhone(): ActivityScenario<MainActivity> {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        return ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun savePicture(scenario: ActivityScenario<MainActivity>, name: String) {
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
    fun homeStepShows() {
        val scenario = startPhone()
        compose.waitForIdle()
        scenario.onActivity { it.viewModel.navigateTo("mobile_share") }
        compose.waitForIdle()
        compose.onNodeWithText("Phone Share").assertExists()
        compose.onNodeWithText("Transfer files anywhere, anytime").assertExists()
        savePicture(scenario, "share-1-home")
    }
}
