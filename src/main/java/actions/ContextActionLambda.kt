package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.ResumableDownload
import app.media.ui2.ControlsCallbacks
import app.ui.dispatch.DispatchLambda

/** A download card's open (kind 15) is DispatchLambda 15: a PDF opens in the viewer, else it plays. */
fun ContextActionLambda(item: ResumableDownload, context: Context, host: ControlsCallbacks, state: MutableState<Any?>, kind: Int) =
    DispatchLambda(item, context, host, state, kind)
