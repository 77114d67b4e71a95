/*
 * Each call moves the index to the next option, wrapping around, and sends it to the player. kind
 * selects which setting is sent and how the value is formatted.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.player.AspectRatio
import app.player.RepeatMode
import app.remote.MediaViewModel as RemoteViewModel

// Advances the selected option to the next one (wrapping around) and sends it to the player.
class PlayerOptionCycler(private val options: List<Any?>, private val viewModel: RemoteViewModel, private val index: MutableIntState, private val context: Context, private val kind: Int) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        // Wraps around: with 3 options and index 2, (2 + 1) % 3 gives 0. An empty list makes the
        // modulo divide by zero and throw.
        index.intValue = (index.intValue + 1) % options.size
        // Speeds are sent as float text, so 1 becomes "1.0" and 1.5 stays "1.5".
        val value = (options[index.intValue] as Number).toFloat().toString()
        // The index is changed before the request, so the shared index already shows the new
        // option whatever the player replies.
        viewModel.setPlayerOption("speed", value, TvStatusToast(context, options, index, 0))
      }
      1 -> {
        index.intValue = (index.intValue + 1) % options.size
        // Aspect ratio and repeat mode are sent by their enum constant names.
        val value = (options[index.intValue] as AspectRatio).name
        viewModel.setPlayerOption("aspect_ratio", value, TvStatusToast(context, options, index, 1))
      }
      2 -> {
        index.intValue = (index.intValue + 1) % options.size
        val value = (options[index.intValue] as RepeatMode).name
        viewModel.setPlayerOption("repeat_mode", value, TvStatusToast(context, options, index, 2))
      }
      else -> {
        index.intValue = (index.intValue + 1) % options.size
        // toInt() truncates, so 30.7 would be sent as "30".
        val value = (options[index.intValue] as Number).toInt().toString()
        viewModel.setPlayerOption("sleep_timer", value, TvStatusToast(context, options, index, 3))
      }
    }
  }

}
