package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.compose.util.MediaUiUtils
import app.player.AspectRatio
import app.player.RepeatMode

/**
 * The answer to an option the remote cycled on the TV's player (PlayerOptionCycler): the option now
 * chosen (kind 0 the speed, 1 the aspect ratio, 2 the repeat mode, else the sleep timer), or that
 * the TV did not take it.
 */
class TvStatusToast(
    private val context: Context,
    private val options: List<Any?>,
    private val index: MutableIntState,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        val option = options[index.intValue]
        val text = when (kind) {
            0 -> "Speed ${option}x"
            1 -> (option as AspectRatio).label
            2 -> (option as RepeatMode).label
            else -> if (option == 0) "Sleep Off" else "Sleep ${option}m"
        }
        MediaUiUtils.showToast(context, if (sent) "TV: $text" else "TV not connected")
    }
}
