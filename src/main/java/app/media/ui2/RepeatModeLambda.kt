/*
 * Builds a click handler for the player's repeat controls, with its branch fixed when it is built.
 * The primary constructor is private, so callers can only pick a branch through the two public
 * overloads. Those overloads take the same values and differ only in the order of their last two
 * arguments. On click, the UI steps run synchronously, and then exactly one coroutine is launched
 * on [scope] for the settings work.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.player.AdvancedPlayerPreferences
import app.player.RepeatMode
import app.player.PlayerSettingsStore
import app.media.ui.dismissOverlay
import app.media.ui.resetHideTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Both kinds first reset the hide timer and dismiss the overlay. Kind 0 then stores the repeat mode
// that follows the current one; kind 1 hands the preferences state to RepeatModeSuspend.
class RepeatModeLambda private constructor(
    val mode: Int,
    val scope: CoroutineScope,
    val shuffleState: MutableState<Any?>,
    val playerHolder: O.f0_2,
    val queueState: MutableState<Any?>,
    val currentState: MutableState<Any?>,
    val controller: O.e0_2,
    val context: Context,
    val player: PlayerSettingsStore,
    val repeatState: MutableState<AdvancedPlayerPreferences>
) : () -> Unit {
    /**
     * Putting player before repeatState selects mode 1; swapping those two arguments at a call
     * site silently picks the other branch.
     */
    constructor(
        scope: CoroutineScope,
        shuffleState: MutableState<Any?>,
        playerHolder: O.f0_2,
        queueState: MutableState<Any?>,
        currentState: MutableState<Any?>,
        controller: O.e0_2,
        context: Context,
        player: PlayerSettingsStore,
        repeatState: MutableState<AdvancedPlayerPreferences>
    ) : this(1, scope, shuffleState, playerHolder, queueState, currentState, controller, context, player, repeatState)
    /**
     * Putting repeatState before player selects mode 0.
     */
    constructor(
        scope: CoroutineScope,
        shuffleState: MutableState<Any?>,
        playerHolder: O.f0_2,
        queueState: MutableState<Any?>,
        currentState: MutableState<Any?>,
        controller: O.e0_2,
        context: Context,
        repeatState: MutableState<AdvancedPlayerPreferences>,
        player: PlayerSettingsStore
    ) : this(0, scope, shuffleState, playerHolder, queueState, currentState, controller, context, player, repeatState)
    override fun invoke() {
        when (mode) {
            // The next mode is read from repeatState.value at click time, before the launch, so
            // the coroutine receives a fixed value; for example, REPEAT_ALL launches
            // RepeatModeFetch with OFF.
            0 -> { resetHideTimer(shuffleState, playerHolder); dismissOverlay(queueState, currentState, controller, context); scope.launch(block = RepeatModeFetch(player, when (repeatState.value.repeatMode) { RepeatMode.SHUFFLE -> RepeatMode.REPEAT_ONE; RepeatMode.REPEAT_ONE -> RepeatMode.REPEAT_ALL; RepeatMode.REPEAT_ALL -> RepeatMode.OFF; RepeatMode.OFF -> RepeatMode.LOOP }, null)) }
        else -> { resetHideTimer(shuffleState, playerHolder); dismissOverlay(queueState, currentState, controller, context); scope.launch(block = RepeatModeSuspend(player, repeatState, null)) }
        }
    }
}
