/*
 * Shows a toast for each reported message and collapses the visible state once the reported
 * operation is finished. The composable form instead draws a rounded button whose click goes to
 * ButtonClickAction with the same context and state.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.compose.util.setExpanded
import app.compose.util.showToast

// Variant 0 is the message callback, other variants render the button.
class ErrorMessageHandler(
    val context: Context,
    val visibleState: MutableState<Boolean>,
    val variant: Int,
) : (Boolean, String) -> Unit {
    @Composable
    operator fun invoke() {
        Button(
            onClick = ButtonClickAction(context, visibleState, 0),
            shape = RoundedCornerShape(10.dp),
            content = ButtonContents.label,
        )
    }

    override operator fun invoke(
        isFinished: Boolean,
        message: String,
    ) {
        showToast(context, message)
        // A false isFinished only shows the toast and leaves visibleState unchanged.
        if (isFinished) {
            setExpanded(visibleState, false)
        }
    }
}
