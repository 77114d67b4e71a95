package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.ResumableDownload
import app.media.ui2.ControlsCallbacks

/**
 * A download card's Play (kind 15): the finished download plays through the TV's actions host
 * (ViewModelFunctionRef 15, which plays it only when its file is there).
 */
class ContextActionLambda(
    private val item: ResumableDownload,
    private val context: Context,
    private val host: ControlsCallbacks,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> host.invoke(item)
        }
    }
}
