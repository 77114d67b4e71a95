/*
 * Handles a completion message by clearing the loading flag and showing the text as a toast, and
 * on error it also resets the shared message state.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.util.showToast

class MessageDismissHandler(
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val messageState: MutableState<Any>,
    val variant: Int,
) : (Boolean, String) -> Unit {
    override operator fun invoke(
        isError: Boolean,
        msg: String,
    ) {
        // The branches differ in step order and reset value: variant 0 clears loading before the
        // toast and sets an empty string, while other variants toast first and set false.
        when (variant) {
            0 -> {
                loadingState.value = false
                if (isError) messageState.value = ""
                showToast(context, msg)
            }
            else -> {
                showToast(context, msg)
                loadingState.value = false
                if (isError) messageState.value = false
            }
        }
    }
}
