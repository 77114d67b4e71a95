package ui.pager

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.commands.CommandResultHandler
import app.remote.MediaViewModel

/**
 * Zero-argument actions of several screens, [kind] picking the body; the fields' types depend on
 * the kind. Kind 6 is the remote's brightness slider let go of (PlayerControlsContent5): the time
 * is kept in [second] (BrightnessSync leaves the slider to the user for 2 s after it), and the
 * brightness in [third] goes to the TV.
 */
class EditorActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                (second as MutableLongState).longValue = System.currentTimeMillis()
                val brightness = (third as MutableFloatState).floatValue.coerceIn(0f, 1f)
                (first as MediaViewModel).applyBrightnessCommand(
                    "brightness", brightness.toString(), CommandResultHandler(fourth as Context, fifth as MutableState<*>, 6),
                )
            }
        }
    }
}
