// ContinueWatchingRow's two TransferContentLambda items, written from its calls: a click of the
// Select Page kind (an ActionLambda) or of the Phone Slides kind (a DispatchLambda), the colour as a
// raw Long.
package app.transfer

import androidx.compose.runtime.Composable
import app.dispatch.ActionLambda
import app.share.actions.DispatchLambda
import java.io.Serializable
import w.rawColor

/** Select Page, or Unselect Page while [selected] (TransferContentLambda kind 2). */
@Composable
fun TransferContentLambda(selected: Boolean, tint: Long, onClick: ActionLambda) =
    TransferContentLambda(selected, rawColor(tint), ToolClick(onClick), 2).invoke(null)

/** Phone Slides, enabled while [enabled] (TransferContentLambda's last kind). */
@Composable
fun TransferContentLambda(enabled: Boolean, tint: Long, onClick: DispatchLambda) =
    TransferContentLambda(enabled, rawColor(tint), onClick, 3).invoke(null)

/** A click as the Serializable payload TransferContentLambda keeps. */
private class ToolClick(private val onClick: () -> Any?) : () -> Unit, Serializable {
    override fun invoke() {
        onClick()
    }
}
