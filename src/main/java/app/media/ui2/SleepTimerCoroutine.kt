/*
 * Runs a one-shot sleep timer for the current media item. It reads the minutes from the
 * preferences state and waits that long. It then pauses playback, shows an ended status through
 * the four status states and stores zero minutes, which turns the timer off.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel
import app.compose.util.CountBadge
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SleepTimerCoroutine(private val mediaItem: MediaItem, private val playerController: MediaViewModel, private val sleepSignal: PlayerSettingsStore, private val sleepPrefsState: MutableState<Any?>, private val titleState: MutableState<Any?>, private val subtitleState: MutableIntState, private val statusState: MutableState<Any?>, private val durationState: MutableIntState, private val appContext: Context) {
    suspend fun invoke(scope: CoroutineScope) {
        val sleepState = sleepPrefsState
        // Images skip the timer entirely, as do zero or negative minutes.
        if ((sleepState.value as AdvancedPlayerPreferences).sleepTimerMinutes > 0 && mediaItem.type != MediaType.IMAGE) {
            // The minutes are read again here, so 15 minutes waits 900000 ms. If the coroutine is
            // cancelled during the delay, the pause, the status and the reset to zero do not
            // happen.
            delay((sleepState.value as AdvancedPlayerPreferences).sleepTimerMinutes * 60000L)
            playerController.browseState.pause()
            CountBadge.showStatus(
                titleState,
                subtitleState,
                statusState,
                durationState,
                appContext,
                "Sleep timer ended"
            )
            sleepSignal.setSleepTimerMinutes(0)
        }
    }
}
