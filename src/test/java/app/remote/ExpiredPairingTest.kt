package app.remote

import app.runUntil
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.net.NetworkSettings
import com.example.data.local.VyoraDatabase
import com.example.domain.model.PairedDevice
import com.google.android.gms.internal.measurement.D1_2
import data.MediaRepositoryImpl
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone reconnecting its last pairing (ListenerCallbacks, through startConnection) with the
 * view model as MainActivity builds it: a pairing older than 24 hours is dropped before any
 * request, where a valid one that does not answer is kept for a later reconnect. Discovery, which
 * a valid pairing would fall back to, is pointed at this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiredPairingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val database = VyoraDatabase.getInstance(app)
    private val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
    private val viewModel = ViewModelProvider(activity.viewModelStore, D1_2(app, 10, repository), activity.defaultViewModelCreationExtras)[MediaViewModel::class.java]

    @Before
    fun discoveryOnThisMachine() {
        NetworkSettings.sweepHosts = listOf("127.0.0.1")
        NetworkSettings.nsdEnabled = false
    }

    @After
    fun finish() {
        NetworkSettings.sweepHosts = null
        NetworkSettings.nsdEnabled = true
        activity.finish()
        activity.viewModelStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun anExpiredPairingIsDroppedNotReconnected() {
        val pairedAt = System.currentTimeMillis() - Duration.ofHours(25).toMillis()
        runBlocking {
            repository.pairedDevices().first().forEach { repository.deleteByIp(it.ipAddress) }
            repository.savePairedDevice(PairedDevice("127.0.0.1", "Living room TV", pairedAt, "tv7k2p9q-pairing-token", true))
        }
        viewModel.startConnection()
        runUntil { viewModel.connectJob3?.isActive != true }
        assertTrue(runBlocking { repository.pairedDevices().first() }.isEmpty())
        assertEquals("", viewModel.currentMediaTitle.value)
        assertEquals("", viewModel.accessToken.value)
        assertFalse(viewModel.autoConnectFlow.value)
    }

}
