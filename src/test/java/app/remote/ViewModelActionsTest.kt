/*
 * Builds one view model from the app's singleton database through the same factory the app uses,
 * then calls its action objects directly instead of going through the UI. The selection test
 * stores two songs and makes a playlist, then selects it so the action has a target. The pairing
 * test leaves a request waiting on another thread and answers it through the dismiss action. After
 * each test the activity finishes, its view model store is cleared and the main looper is idled so
 * queued work runs out.
 */
package app.remote

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.runUntil
import app.dispatch.ActionReference
import app.share.actions.DispatchLambda
import com.example.data.local.VyoraDatabase
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.example.domain.model.Playlist
import com.google.android.gms.internal.measurement.D1_2
import data.MediaRepositoryImpl
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The view model's actions as the merged lambda groups call them: the library's selection action (the
 * share group's DispatchLambda kind 18) on two items, and the TV's pairing dialog dismissed
 * (ActionReference 13).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelActionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val database = VyoraDatabase.getInstance(app)
    private val repository = MediaRepositoryImpl(database.mediaDao(), database.playlistDao(), database.queueDao(), database.historyDao())
    private val viewModel = ViewModelProvider(activity.viewModelStore, D1_2(app, 10, repository), activity.defaultViewModelCreationExtras)[MediaViewModel::class.java]

    @After
    fun finish() {
        activity.finish()
        // Clearing the store calls the view model's onCleared, which cancels its viewModelScope
        // before the next test builds a fresh one.
        activity.viewModelStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun theSelectionActionAddsTheTwoItemsToTheSelectedPlaylist() {
        val items = listOf("sel_1" to "Rain", "sel_2" to "Tide").map { (id, title) -> MediaItem(id, title, null, 1_000L, 10L, "/music/$id.mp3", "audio/mpeg", type = MediaType.AUDIO) }
        runBlocking { repository.insertAll(items) }
        var id = -1L
        viewModel.createPlaylist("Evening") { id = it }
        // createPlaylist reports the new id through its callback later; id stays -1 until then, so
        // the wait ends once a positive id arrives.
        runUntil { id > 0 }
        // The selection action takes its target playlist from selectedPlaylist, so this must be
        // set before the invoke; Playlist takes an Int id, hence the narrowing.
        viewModel.selectedPlaylist.value = Playlist(id.toInt(), "Evening", 0L)

        DispatchLambda(viewModel, items, activity, 18).invoke()

        // The items are added asynchronously, so the count is polled before the ids are compared.
        runUntil { runBlocking { viewModel.playlistItems(id.toInt()).first() }.size == 2 }
        assertEquals(setOf("sel_1", "sel_2"), runBlocking { viewModel.playlistItems(id.toInt()).first() }.map { it.id }.toSet())
        assertEquals("Added 2 items to Evening", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dismissingTheTvsPairingDialogRefusesThePhoneAsking() {
        var accepted: Boolean? = null
        // handleIncomingPairRequest blocks until the request is answered, so it runs on its own
        // thread while the test answers it.
        val server = Thread { accepted = viewModel.handleIncomingPairRequest("127.0.0.9", "Pixel", "token-9") }.apply { start() }
        runUntil { viewModel.incomingPairRequest.value != null }

        ActionReference(viewModel, 13).invoke()

        // The join gives up after 5 seconds; if the thread is still waiting, accepted stays null
        // and the !! below fails the test.
        server.join(5_000)
        assertFalse(accepted!!)
        // A refused request leaves currentMediaTitle empty, where an accepted phone's address
        // would appear.
        assertEquals("", viewModel.currentMediaTitle.value)
    }
}
