/*
 * Turns a fixed menu index into a player mode change. When invoked, it restarts the hide timer
 * through resetHideTimer with the player state and key, closes the overlay through dismissOverlay,
 * and only then writes a mode name into modeState. The index is fixed when the object is built, so
 * each instance serves as the click handler for one menu entry.
 */
package app.media.ui2

import android.content.Context
import app.media.ui.dismissOverlay
import app.media.ui.resetHideTimer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class PlayerMenuAction(
    private val playerState: MutableState<Any?>,
    private val playerKey: MutableLongState,
    private val menuState: MutableState<Any?>,
    private val timerState: MutableState<Any?>,
    private val scope: IntState,
    private val context: Context,
    private val modeState: MutableState<Any?>,
    private val index: Int
) : Function0<Unit> {
    /**
     * Index 0 writes "sleep", 1 "more", 2 "speed", 3 "subtitle" and 4 "audio". Any other value,
     * negative ones included, falls into the else branch and also writes "sleep", so index 7 acts
     * exactly like index 0.
     */
    override fun invoke(): Unit = when (index) {
        0 -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "sleep"
        }
        1 -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "more"
        }
        2 -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "speed"
        }
        3 -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "subtitle"
        }
        4 -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "audio"
        }
        else -> {
            resetHideTimer(playerState, playerKey)
            dismissOverlay(menuState, timerState, scope, context)
            modeState.value = "sleep"
        }
    }
}
