package app.share

import android.Manifest
import android.app.Application
import android.content.pm.FeatureInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.runtime.mutableStateOf
import android.os.Looper
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexLocalSession
import app.braromex.model.ConnectionRole
import app.braromex.pairing.ConnectionFactory
import app.transfer.BraroMexUiState
import app.transfer.PairCodeSubmitCoroutine
import app.transfer.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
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
        // The device's shared storage: the home reads the documents library, which looks at it.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").toPath())
        return ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stopEverything() {
        scope.cancel()
        LocalAddressFinder.discoveryHosts = null
    }

    /** Waits up to 20 s for [done], running the main looper meanwhile (discovery reports on it). */
    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The screens' effects wait on the composition's clock (Connecting... holds 900 ms).
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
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
    fun pairingByCodeConnectsBothPhones() {
        LocalAddressFinder.discoveryHosts = listOf("127.0.0.1")
        val scenario = startPhone()
        compose.waitForIdle()
        scenario.onActivity { it.viewModel.navigateTo("mobile_share") }
        compose.onNodeWithText("Send Files").performClick()
        compose.onNodeWithText("Pair Code").performClick()
        compose.waitForIdle()
        val code = SessionStore.instance!!.sessionState.value.let { (it as BraroMexUiState).session!!.pairCode }
        compose.onNodeWithTag("pair_code").assertTextEquals(code.chunked(3).joinToString(" "))
        savePicture(scenario, "share-2-send-files")

        // The other phone types the code (its receiver on another port: both are on this machine).
        val guest = ConnectionFactory.create(ConnectionRole.GUEST, code).copy(endpointPort = 48634)
        var guestPaired: BraroMexLocalSession? = null
        val status = mutableStateOf("")
        scope.launch { PairCodeSubmitCoroutine(guest, code, { session, _ -> guestPaired = session as BraroMexLocalSession }, mutableStateOf(true), status)(this) }
        awaitUntil("the guest paired (${status.value})") { guestPaired != null }
        runCatching { awaitUntil("the host connected") { runCatching { compose.onNodeWithText("Connected to ${guest.deviceName}").assertExists() }.isSuccess } }.onFailure { savePicture(scenario, "share-debug"); throw AssertionError("state " + SessionStore.instance!!.sessionState.value, it) }
        savePicture(scenario, "share-3-connected")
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
