package app.gallery

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils

/**
 * The answer to a new slide timer sent to the TV (PlaybackCommandSender kind 0, the slideshow
 * card's timer): once the TV took it, [label] shows the [seconds] sent; else the user is told.
 */
class PhotoImageUrlJoiner(
    private val context: Context,
    private val seconds: Int,
    private val label: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sent: Boolean) {
        if (sent) (label as MutableState<Any?>).value = "${seconds}s"
        MediaUiUtils.showToast(context, if (sent) "Slide timer ${seconds}s" else "TV not connected")
    }
}
