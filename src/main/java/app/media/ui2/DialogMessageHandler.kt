/*
 * Handles a (success, message) result from a dialog action: the message is always shown as a toast
 * and the busy flag is cleared, and only on success is the input emptied and the dialog hidden,
 * with kind 0 hiding it through SearchCallbackBase.setBooleanState and other kinds by assigning
 * false directly.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.SearchCallbackBase
import app.compose.util.MediaUiUtils

class DialogMessageHandler(
    val context: Context,
    val isBusy: MutableState<Boolean>,
    val inputText: MutableState<String>,
    val dialogVisible: MutableState<Boolean>,
    val kind: Int,
) : (Boolean, String) -> Unit {

    override fun invoke(p1: Boolean, p2: String) {
        MediaUiUtils.showToast(this.context, p2)
        when (this.kind) {
            0 -> {
                this.isBusy.value = false
                val s = this.inputText
                // On failure the input text and dialog visibility are left as they were.
                if (p1) {
                    s.value = ""
                    @Suppress("UNCHECKED_CAST")
                    SearchCallbackBase.setBooleanState(this.dialogVisible as androidx.compose.runtime.MutableState<Any?>, false)
                }
            }
            else -> {
                this.isBusy.value = false
                if (p1) {
                    this.inputText.value = ""
                    this.dialogVisible.value = false
                }
            }
        }
    }
}
