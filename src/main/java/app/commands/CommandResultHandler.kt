package app.commands

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils

/**
 * The remote's answer to a slider's command (PlaybackCommandSender: kind 2 the seek, kind 3 the
 * volume; EditorActionLambda: kind 6 the brightness): the slider is let go of ([dragging] back to false, so the TV's reports move it again),
 * and a command the TV did not take is told.
 */
class CommandResultHandler(
    private val context: Context,
    private val dragging: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sent: Boolean) {
        (dragging as MutableState<Boolean>).value = false
        val what = when (kind) { 2 -> "Seek"; 3 -> "Volume"; else -> "Brightness" }
        if (!sent) MediaUiUtils.showToast(context, "$what failed: TV not connected")
    }
}
