/*
 * Applies a repeat-mode choice (mode 0) or a shuffle on/off choice (any other mode) from the
 * player overlay. Both branches run the same four steps in the same order: resetHideTimer on the
 * toggle state and its sink, a launched store call on the settings, dismissOverlay, and clearing
 * pendingState. Only the setter and the value passed to it differ.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import controls.dismissOverlay
import controls.resetHideTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.player.PlayerSettingsStore
import app.player.RepeatMode

/**
 * Applies the chosen repeat mode or shuffle setting, then closes the overlay.
 */
internal class ToggleActionHandler(
    private val scope: CoroutineScope,
    private val toggleState: MutableState<Boolean>, private val toggleStateSink: O.f0_2,
    private val playerHandle: PlayerSettingsStore,
    private val updateCallback: MutableState<Boolean>, private val repeatState: MutableState<Any>, private val repeatStateSink: O.e0_2,
    private val context: Context,
    private val pendingState: MutableState<Any?>,
    private val mode: Int // 0 = repeat mode, otherwise shuffle (Boolean)
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val mode = p1 as RepeatMode
                resetHideTimer(toggleState, toggleStateSink)
                // The store call is launched and not awaited, so the overlay closes and
                // pendingState is cleared without waiting for the setting to be saved.
                scope.launch { playerHandle.setRepeatMode(mode) }
                dismissOverlay(updateCallback, repeatState, repeatStateSink, context)
                // pendingState is set to null last, after the overlay is dismissed.
                pendingState.value = null
            }
            else -> {
                // Here the argument must be a Boolean; any other type throws ClassCastException.
                val enabled = p1 as Boolean
                resetHideTimer(toggleState, toggleStateSink)
                scope.launch { playerHandle.setShuffleEnabled(enabled) }
                dismissOverlay(updateCallback, repeatState, repeatStateSink, context)
                pendingState.value = null
            }
        }
    }
}
