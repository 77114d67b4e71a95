package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils

/**
 * Told how pairing with a typed code ended (PlaylistDialogActions kinds 3 and 4): the message shows in
 * a toast, the busy flag the dialog set is cleared, and the dialog closes when pairing worked.
 */
class PairCodeResultHandler(
    private val context: Context,
    private val busyState: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : (Boolean, String) -> Unit {
    override fun invoke(paired: Boolean, message: String) {
        MediaUiUtils.showToast(context, message)
        busyState.value = false
        if (paired) dialogVisible.value = false
    }
}
