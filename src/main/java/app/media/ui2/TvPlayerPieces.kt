// What the TV player's pieces in this package call by their own names: the remote's keys
// (RemoteKeyHandler2), the seek announcement (SeekAnnouncer), the aspect and settings choices
// (AspectRatioAction, SettingsSheetActions). Each is the TV player's helper of app.compose.util
// (TvPlayerControls.kt) or the player's of app.media.ui under the name its caller uses.
package app.media.ui2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.remote.MediaViewModel
import kotlinx.coroutines.CoroutineScope

/** The control row's focus requesters under the name this package's pieces give them. */
typealias ClosableResource = FocusRequester

/** Whether the state (the overlay controls, the playing flag) is on. */
fun isRemoteConnected(state: MutableState<*>): Boolean = app.compose.util.playbackActive(state)

/** Whether the state says the media plays. */
fun isPlaying(state: MutableState<*>): Boolean = app.compose.util.playbackActive(state)

/** A key that only shows the controls: as [app.compose.util.showControls]. */
fun dispatchKeyFeedback(controlsVisible: MutableState<*>, interaction: IntState, context: Context) =
    app.compose.util.showControls(controlsVisible, interaction, context)

/** A remote key's action: as [app.compose.util.focusControl]. */
fun runActionWithOverlay(
    scope: CoroutineScope, first: MutableState<*>, second: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState,
    context: Context, previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any,
    forward: Any, volume: Any, panel: MutableState<*>, label: String,
) = app.compose.util.focusControl(scope, first, second, controlsVisible, interaction, context, previous, next, play, pause, seekBack, seekForward, speed, rewind, forward, volume, panel, label)

/** The announced seek's control: as [app.compose.util.focusControl]. */
fun recordSeek(
    scope: CoroutineScope, first: MutableState<*>, second: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState,
    context: Context, previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any,
    forward: Any, volume: Any, panel: MutableState<*>, label: String,
) = app.compose.util.focusControl(scope, first, second, controlsVisible, interaction, context, previous, next, play, pause, seekBack, seekForward, speed, rewind, forward, volume, panel, label)

/** A remote key's seek: as [app.compose.util.seekBy]. */
fun seekWithOverlay(
    pending: MutableState<*>, second: MutableState<*>, positionMs: Long, viewModel: MediaViewModel, third: MutableState<*>,
    fourth: Any?, fifth: MutableState<*>, sixth: MutableState<*>, seekCount: IntState, deltaMs: Long, tag: String,
): Long = app.compose.util.seekBy(pending, second, positionMs, viewModel, third, fourth, fifth, sixth, seekCount, deltaMs, tag)

/** The announced seek's target: as [app.compose.util.seekBy]. */
fun computeSeekTarget(
    pending: MutableState<*>, second: MutableState<*>, positionMs: Long, viewModel: MediaViewModel, third: MutableState<*>,
    fourth: Any?, fifth: MutableState<*>, sixth: MutableState<*>, seekCount: IntState, deltaMs: Long, tag: String,
): Long = app.compose.util.seekBy(pending, second, positionMs, viewModel, third, fourth, fifth, sixth, seekCount, deltaMs, tag)

/** The seek announcement's text over the video: as [app.compose.util.showSeekMessage]. */
fun showSeekToast(
    message: MutableState<*>, messageVersion: IntState, controlsVisible: MutableState<*>, interaction: IntState, context: Context, text: String,
) = app.compose.util.showSeekMessage(message, messageVersion, controlsVisible, interaction, context, text)

/** A time as "1:05" or "1:02:03". */
fun formatDuration(positionMs: Long): String = app.compose.util.formatDuration(positionMs)

/** The activity the context is or wraps. */
fun findActivity(context: Context) = app.media.ui.findActivity(context)

/** A key that could not be handed to the window is logged and dropped. */
fun logError(error: Throwable) {
    Log.w("RemoteKeyHandler", "remote key not dispatched", error)
}

/** Starts the startup probe: the control takes the focus (it throws while the control is not drawn yet). */
fun FocusRequester.start() = requestFocus()

/** The entry a dialog over the TV player shows (AutoHideControlsJob moves the focus once one is open). */
typealias HistoryEntry = app.history.HistoryEntry

/** A choice in the TV player's option panel ([label] holds it) is the focused one: as [app.compose.util.focusControl]. */
fun selectPlayerOption(
    scope: CoroutineScope, first: MutableState<*>, second: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState,
    context: Context, previous: Any, next: Any, play: Any, pause: Any, seekBack: Any, seekForward: Any, speed: Any, rewind: Any,
    forward: Any, volume: Any, label: MutableState<String>, option: String,
) {
    label.value = option
    app.compose.util.focusControl(scope, first, second, controlsVisible, interaction, context, previous, next, play, pause, seekBack, seekForward, speed, rewind, forward, volume, label, option)
}

/** A message over the TV player (its controls show with it). */
fun showPlayerMessage(
    message: MutableState<*>, messageVersion: IntState, controlsVisible: MutableState<*>, interaction: IntState, context: Context, text: String,
) = app.media.ui.showOverlay(message, messageVersion, controlsVisible, interaction, context, text)

/** A message over the phone's player (its controls show with it, unless the screen is locked). */
fun showPlayerMessage(
    message: MutableState<*>, messageVersion: IntState, locked: MutableState<*>, controlsVisible: MutableState<*>, interaction: IntState,
    context: Context, text: String,
) = app.media.ui.showOverlay(message, messageVersion, locked, controlsVisible, interaction, context, text)

/** The settings sheet closes: its flag goes off and its open tab away. */
@Suppress("UNCHECKED_CAST")
fun closeSettingsSheet(shown: MutableState<*>, tab: MutableState<*>) {
    (shown as MutableState<Any?>).value = if (shown.value is Boolean) false else null
    (tab as MutableState<Any?>).value = null
}

/** The phone's command as the TV player's feedback names it: its text and its running number. */
val app.remote.TvPlayerFeedback.action: String get() = message
val app.remote.TvPlayerFeedback.count: Int get() = nonce
