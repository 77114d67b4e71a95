package app.share

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexLocalSession
import app.braromex.model.ConnectionRole
import app.braromex.pairing.ConnectionFactory
import app.share.store.HistoryStore
import app.transfer.PairCodeSubmitCoroutine
import app.transfer.TransferStatus
import com.example.mobile_share.service.MobileShareTransferService
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The other phone of MobileShareScreensTest, started by it as a process of its own (as two phones
 * are two apps, each with its own share stores). It reads the pair code from its input, types it,
 * receives on port 48634 what the paired phone sends, and prints the history record its share
 * service stored with each received file's SHA-256; it ends when its input closes. Surefire does
 * not run it by itself (it runs *Test classes).
 */
@RunWith(RobolectricTestRunner::class)
class OtherPhone {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun receiveWhatThePairedPhoneSends() {
        LocalAddressFinder.discoveryHosts = listOf("127.0.0.1")
        val input = System.`in`.bufferedReader()
        println("phone2 waiting")
        val code = input.readLine()
        // The other phone closes this phone's input when it is done (or goes away).
        Thread { input.readLine(); closed = true }.apply { isDaemon = true }.start()
        val guest = ConnectionFactory.create(ConnectionRole.GUEST, code).copy(endpointPort = 48634)
        var paired: BraroMexLocalSession? = null
        val status = mutableStateOf("")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch { PairCodeSubmitCoroutine(guest, code, { session, _ -> paired = session as BraroMexLocalSession }, mutableStateOf(true), status)(this) }
        awaitUntil { paired != null }
        val receiver = Intent(app, MobileShareTransferService::class.java)
            .setAction("com.example.mobile_share.START_RECEIVER").putExtra("session", paired!!.toJson().toString())
        val service = Robolectric.buildService(MobileShareTransferService::class.java, receiver).create().startCommand(0, 1)
        awaitUntil { service.get().serverSocket != null }
        println("phone2 paired ${guest.deviceName}")
        awaitUntil { HistoryStore.instance?.recordsFlow?.value.orEmpty().any { it.status == TransferStatus.COMPLETED } }
        val record = HistoryStore.instance!!.recordsFlow.value.first { it.status == TransferStatus.COMPLETED }
        println("phone2 record ${record.direction}")
        record.files.forEach { file ->
            val digest = MessageDigest.getInstance("SHA-256").digest(File(Uri.parse(file.uri).path!!).readBytes())
            println("phone2 file ${file.name} ${digest.joinToString("") { "%02x".format(it) }}")
        }
        // Answers the other phone until it is done.
        awaitUntil(finally = true) { closed }
        service.destroy()
        scope.cancel()
    }

    @Volatile private var closed = false

    /** Runs the main looper until [done]; the other phone decides how long this one waits. */
    private fun awaitUntil(finally: Boolean = false, done: () -> Boolean) {
        while (!done()) {
            check(finally || !closed) { "the other phone went away" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
