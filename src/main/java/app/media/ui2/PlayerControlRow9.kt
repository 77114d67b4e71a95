package app.media.ui2

import android.content.Context
import app.compose.util.MediaUiUtils

/** The answer to the slideshow card's play/pause (PlaybackCommandSender kind 1): kind 6 paused it, 7 started it. */
class PlayerControlRow9(private val context: Context, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        MediaUiUtils.showToast(context, if (!sent) "TV not connected" else if (kind == 6) "Slideshow paused" else "Slideshow playing")
    }
}
