/*
 * Handles a setting picked in the player. Mode 0 takes a delay in milliseconds, mode 1 an
 * AspectRatio, and any other mode a sleep-timer length in minutes. Each branch stores the value in
 * a coroutine launched on scope. It then calls show with both state/sink pairs and a message,
 * without waiting for the store to finish.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import common.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.player.AspectRatio
import app.player.PlayerSettingsStore

/**
 * Stores a playback setting (audio delay, aspect ratio or sleep timer)
 * and shows a short status message for it.
 */
internal class PlaybackSettingChangeHandler(
    private val scope: CoroutineScope,
    private val settings: PlayerSettingsStore,
    private val stateA: MutableState<Long>, private val sinkA: O.e0_2,
    private val stateB: MutableState<Long>, private val sinkB: O.e0_2,
    private val context: Context,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Any Number is accepted and truncated to Long; for example, 120.7 is stored and
                // shown as 120ms.
                val ms = (p1 as Number).toLong()
                scope.launch { settings.setAudioDelay(ms) }
                show(stateA, sinkA, stateB, sinkB, context, "Audio delay ${ms}ms")
            }
            1 -> {
                val aspect = p1 as AspectRatio
                scope.launch { settings.setAspectRatio(aspect) }
                show(stateA, sinkA, stateB, sinkB, context, aspect.label)
            }
            else -> {
                val mincnt = (p1 as Number).toInt()
                scope.launch { settings.setSleepTimerMinutes(mincnt) }
                // A count of zero or below shows "Sleep timer off"; 30 shows "Sleep in 30m".
                show(stateA, sinkA, stateB, sinkB, context, if (mincnt > 0) "Sleep in ${mincnt}m" else "Sleep timer off")
            }
        }
    }
}
