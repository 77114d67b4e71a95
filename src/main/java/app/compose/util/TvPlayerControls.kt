// The TV player's control helpers, which its key handler (PlayerKeyEventHandler), the phone's
// remote keys on it (RemoteKeyHandler2), the seek announcement (SeekAnnouncer) and its focus jobs
// (RepeatedTask) call by name. The states, as those pieces hand them on:
//  - controlsVisible, interaction: the overlay controls and a counter that every key raises (the
//    auto-hide restarts on it);
//  - panel: the sheet or menu open over the player ("more" after Menu), null when none;
//  - the ten focus requesters of the control row, in the order previous, next, play, pause, seek
//    back, seek forward, speed, rewind, forward, volume (a label picks one of them).
package app.compose.util

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Shows the controls and restarts their auto-hide (the TV has no lock). */
fun showControls(controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    app.media.ui.dismissOverlay(controlsVisible, interaction, context)

/** Shows [text] over the video, with the controls. */
fun showSeekMessage(
    message: MutableState<*>, messageVersion: IntState, controlsVisible: MutableState<*>, interaction: IntState, context: Context, text: String,
) = app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)

/** Whether the state says the media plays. */
fun playbackActive(playing: MutableState<*>): Boolean = playing.value == true

/**
 * The control a label names among the row's ten requesters: "previous", "next", "primary" (play),
 * "rewind" and "seek" (seek back), "forward" (seek forward), "speed", "volume"; any other label the
 * play button.
 */
fun selectForMode(
    previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any, forward: Any, volume: Any,
    mode: String,
): FocusRequester = when (mode) {
    "previous" -> previous
    "next" -> next
    "rewind", "seek" -> seekBack
    "forward" -> seekForward
    "speed" -> speed
    "volume" -> volume
    else -> play
} as FocusRequester

/**
 * A key's action on the TV player: the controls show and, once they are drawn, the control that
 * [label] names takes the focus (a control that is not on screen is passed over).
 */
fun focusControl(
    scope: CoroutineScope, first: MutableState<*>, second: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState,
    context: Context, previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any,
    forward: Any, volume: Any, panel: MutableState<*>, label: String,
) {
    showControls(controlsVisible, interaction, context)
    val target = selectForMode(previous, next, play, pause, seekBack, seekForward, speed, rewind, forward, volume, label)
    scope.launch {
        delay(FOCUS_DELAY_MS)
        runCatching { target.requestFocus() }
    }
}

/**
 * Seeks [deltaMs] from the seek still pending in [pending] or else from [positionMs], kept within
 * the item's duration, and gives the target back (for the announcement).
 */
fun seekBy(
    pending: MutableState<*>, second: MutableState<*>, positionMs: Long, viewModel: MediaViewModel, third: MutableState<*>,
    fourth: Any?, fifth: MutableState<*>, sixth: MutableState<*>, seekCount: IntState, deltaMs: Long, tag: String,
): Long {
    val controller = viewModel.browseState
    val duration = controller.duration.value
    val base = (pending.value as? Long) ?: positionMs
    val target = if (duration > 0L) (base + deltaMs).coerceIn(0L, duration) else (base + deltaMs).coerceAtLeast(0L)
    controller.seekTo(target)
    (seekCount as MutableIntState).intValue = seekCount.intValue + 1
    return target
}

/**
 * Back on the TV player: closes the open panel, else hides the controls, else leaves the player.
 */
fun handleBack(viewModel: MediaViewModel, panel: MutableState<*>, controlsVisible: MutableState<*>, interaction: MutableIntState) {
    @Suppress("UNCHECKED_CAST")
    when {
        panel.value != null -> (panel as MutableState<Any?>).value = null
        controlsVisible.value == true -> (controlsVisible as MutableState<Any?>).value = false
        else -> viewModel.navigateBack()
    }
    interaction.intValue = interaction.intValue + 1
}

private const val FOCUS_DELAY_MS = 60L
