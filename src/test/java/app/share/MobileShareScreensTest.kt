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
import android.os.Looper
import app.braromex.discovery.LocalAddressFinder
import app.transfer.BraroMexUiState
import app.transfer.SessionStore
import app.lookUpNativeGraphicsClasses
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
import java.io.File
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.share.store.HistoryStore
import com.example.mobile_share.service.MobileShareTransferService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import kotlin.random.Random

/** The mobile-share screens, reached from the phone shell as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileShareScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun startPhone(): ActivityScenario<MainActivity> {
        lookUpNativeGraphicsClasses()
        shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "android.hardware.touchscreen" })
        app.getSharedPreferences("vyora_prefs", 0).edit().putBoolean("onboarding_done", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        return ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private val storage: File = ShadowEnvironment.addExternalDir("emulated/${System.nanoTime()}").also {
        ShadowEnvironment.setExternalStorageDirectory(it.toPath())
    }

    @After
    fun stopEverything() {
        otherPhoneProcess?.let { process ->
            process.outputStream.close()
            if (!process.waitFor(60, java.util.concurrent.TimeUnit.SECONDS)) process.destroyForcibly()
        }
        listOfNotNull(phoneService).forEach { it.destroy() }
        LocalAddressFinder.discoveryHosts = null
        // A new process: the share state the last test left in the store's singleton goes.
        SessionStore.instance = null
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

    /** This phone's share service, run from the intents the screens start it with (Robolectric starts none itself). */
    private var phoneService: ServiceController<MobileShareTransferService>? = null

    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val running = phoneService
            phoneService = running?.withIntent(intent)?.startCommand(0, 2)
                ?: Robolectric.buildService(MobileShareTransferService::class.java, intent).create().startCommand(0, 1)
        }
    }

    /**
     * The other phone: another app, so another process (OtherPhone), with its own share stores. Its
     * printed lines ("phone2 ...") are kept in [otherPhoneSays].
     */
    private var otherPhoneProcess: Process? = null
    private val otherPhoneSays = java.util.concurrent.CopyOnWriteArrayList<String>()

    private fun startOtherPhone() {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(
            java, "-Xmx2g", "-Drobolectric.usePreinstrumentedJars=false", "-cp", System.getProperty("java.class.path"),
            "org.junit.runner.JUnitCore", OtherPhone::class.java.name,
        ).redirectErrorStream(true).start()
        otherPhoneProcess = process
        Thread { process.inputStream.bufferedReader().forEachLine { otherPhoneSays += it } }.apply { isDaemon = true }.start()
    }

    private fun otherPhoneSaid(prefix: String): String? =
        otherPhoneSays.firstOrNull { "phone2 $prefix" in it }?.substringAfter("phone2 $prefix")?.trim()

    @Test
    fun pairByCodeAndSendTwoFiles() {
        startOtherPhone()
        LocalAddressFinder.discoveryHosts = listOf("127.0.0.1")
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        val stamp = Random.nextInt(1_000_000)
        val photo = File(storage, "Pictures/photo-$stamp.jpg").apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(300_000)) }
        val note = File(storage, "Documents/note-$stamp.pdf").apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(70_000)) }
        val scenario = startPhone()
        compose.waitForIdle()
        // The other phone starts as slowly as the host is loaded; the code it types is renewed every 90 s.
        val started = System.currentTimeMillis()
        while (otherPhoneSaid("waiting") == null) {
            check(otherPhoneProcess!!.isAlive && System.currentTimeMillis() - started < 600_000) { "The other phone did not start: $otherPhoneSays" }
            Thread.sleep(100)
        }
        // The home list's mobile-share entry leads to the route.
        compose.onNodeWithText("Phone Share").performClick()
        compose.onNodeWithText("Transfer files anywhere, anytime").assertExists()
        compose.onNodeWithText("Direct transfer").assertExists()
        savePicture(scenario, "share-1-home")
        compose.onNodeWithText("Send Files").performClick()
        compose.onNodeWithText("Pair Code").performClick()
        compose.waitForIdle()
        val code = SessionStore.instance!!.sessionState.value.let { (it as BraroMexUiState).session!!.pairCode }
        compose.onNodeWithTag("pair_code").assertTextEquals(code.chunked(3).joinToString(" "))
        // Copy pair code puts the bare code on the clipboard (through the app's AndroidClipboardCopier).
        compose.onNodeWithText("Copy pair code").performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        savePicture(scenario, "share-2-send-files")

        // The other phone types the code; then its receiver listens (on another port: both are on this machine).
        otherPhoneProcess!!.outputStream.apply { write("$code\n".toByteArray()); flush() }
        awaitUntil("the other phone paired: $otherPhoneSays") { otherPhoneSaid("paired") != null }
        val otherName = otherPhoneSaid("paired")!!
        awaitUntil("the host connected") { runCatching { compose.onNodeWithText("Connected to $otherName").assertExists() }.isSuccess }
        savePicture(scenario, "share-3-connected")
        // Disconnect asks first; Continue Sharing keeps the connection.
        compose.onNodeWithText("Disconnect").performScrollTo().performClick()
        compose.onNodeWithText("Disconnect phone?").assertExists()
        compose.onNodeWithText("No active transfer will be removed. You can connect again anytime.").assertExists()
        savePicture(scenario, "share-7-disconnect")
        compose.onNode(hasText("Continue Sharing") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Disconnect phone?").assertDoesNotExist()

        // Select Files: both files, then Send; Transfer Activity lists both.
        compose.onNodeWithText("Send Files").performClick()
        awaitUntil("the files listed") { runCatching { compose.onNodeWithTag("share_file_${note.name}").assertExists() }.isSuccess }
        compose.onNodeWithTag("share_file_${photo.name}").assertExists()
        // The list is read again once the documents library has indexed the note, under another id
        // ("doc:" for "file:"): a Select all before that no longer counts the note, so tap again.
        awaitUntil("both files selected") {
            compose.onNodeWithText("Select all").performClick()
            runCatching { compose.onNodeWithText("2 selected").assertExists() }.isSuccess
        }
        savePicture(scenario, "share-4-select-files")
        compose.onNodeWithText("Send").performScrollTo().performClick()
        compose.onNodeWithText("Transfer Activity").assertExists()
        // Its status, before the share service has run: nothing sent yet, queued.
        compose.onNodeWithText("0/2 complete • Queued").assertExists()
        compose.onNodeWithText("View all files").performClick()
        compose.onAllNodesWithText(photo.name, substring = true).onFirst().assertExists()
        compose.onAllNodesWithText(note.name, substring = true).onFirst().assertExists()
        savePicture(scenario, "share-5-activity")
        runStartedServices()
        awaitUntil("the batch sent and received: $otherPhoneSays") {
            runStartedServices()
            // The screens take a finished transfer out of activity; the history keeps it.
            HistoryStore.instance?.recordsFlow?.value.orEmpty().any { record -> record.files.any { it.name == note.name } } &&
                otherPhoneSays.count { "phone2 file" in it } == 2
        }
        // Byte for byte: the other phone's files have the sources' SHA-256.
        listOf(photo, note).forEach { source ->
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(source.readBytes()).joinToString("") { "%02x".format(it) }
            assertEquals(source.name, digest, otherPhoneSaid("file ${source.name}"))
        }
        // The batch is Sent on this phone and Received on the other, as each phone's share service stored it.
        assertEquals("INCOMING", otherPhoneSaid("record"))
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onAllNodesWithText("Transfer History").onFirst().performClick()
        compose.onNodeWithText("Sent to $otherName").assertExists()
        compose.onNodeWithText("Received from", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Sent 1").assertExists()
        listOf(photo, note).forEach { compose.onAllNodesWithText(it.name, substring = true).onFirst().assertExists() }
        savePicture(scenario, "share-6-history")
    }

    @Test
    fun aWrongCodeSaysSo() {
        LocalAddressFinder.discoveryHosts = listOf("127.0.0.1")
        startPhone()
        compose.waitForIdle()
        compose.onNodeWithText("Phone Share").performClick()
        compose.onAllNodesWithText("Receive Files").onFirst().performClick()
        compose.onNodeWithText("Pair Code").performClick()
        compose.onNodeWithTag("pair_code_input").performTextInput("000111")
        compose.onNodeWithText("Connect").performClick()
        awaitUntil("the lookup given up") {
            runCatching { compose.onNodeWithText("Sender phone did not respond", substring = true).assertExists() }.isSuccess
        }
    }
}
