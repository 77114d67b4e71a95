/*
 * Acts as a (Float) -> Unit callback for a new playback speed: it calls resetHideTimer with
 * speedState and speedOptions, applies the speed through the controller's browseState, launches a
 * PlaybackPollCoroutine built from the settings store and the speed, then shows an overlay
 * labelled with that speed and finally clears speedLabel.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.resetHideTimer
import screen.showOverlay
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel

class PlaybackSpeedChangeHandler(
    private val speedState: MutableState<Any?>,
    private val speedOptions: MutableLongState,
    private val playerController: MediaViewModel,
    private val coroutineScope: CoroutineScope,
    private val speedRepository: PlayerSettingsStore,
    private val speedSelection: MutableState<Any?>,
    private val speedFormatter: MutableIntState,
    private val volumeState: MutableState<Any?>,
    private val trackState: MutableState<Any?>,
    private val subtitleFormatter: MutableIntState,
    private val appContext: Context,
    private val speedLabel: MutableState<Any?>,
) : (Float) -> Unit {
    override fun invoke(floatValue: Float) {
        resetHideTimer(this.speedState, this.speedOptions)
        this.playerController.browseState.setPlaybackSpeed(floatValue)
        // The coroutine is launched in coroutineScope and not awaited, so the overlay below is
        // shown without waiting for it to finish.
        val pollCoroutine = PlaybackPollCoroutine(this.speedRepository, floatValue, null)
        this.coroutineScope.launch(block = pollCoroutine)
        // Builds the overlay text as the Float followed by 'x': 1.5f gives "1.5x" and 2f gives
        // "2.0x", because Float.toString keeps the decimal part.
        val sb = StringBuilder()
        sb.append(floatValue)
        sb.append('x')
        showOverlay(
            this.speedSelection,
            this.speedFormatter,
            this.volumeState,
            this.trackState,
            this.subtitleFormatter,
            this.appContext,
            sb.toString(),
        )
        this.speedLabel.value = null
    }
}
