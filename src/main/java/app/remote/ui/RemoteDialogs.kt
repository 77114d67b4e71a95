package app.remote.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.media.ui2.DialogMessageHandler
import app.media.ui2.ScreenContentLambda5
import app.remote.MediaViewModel
import w.callComposable

/**
 * The remote's pairing dialog confirmed a TV (kind 2): a QR link read by the camera pairs through
 * pairFromQrCode, anything else is taken as the TV's short code. While it runs the dialog shows it is
 * submitting; DialogMessageHandler reports the outcome and closes the dialog once paired.
 */
class DialogConfirmAction(
    private val viewModel: MediaViewModel,
    private val isSubmittingCode: MutableState<Any?>,
    private val context: Context,
    private val pairingCodeInput: MutableState<Any?>,
    private val showPairingDialog: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        isSubmittingCode.value = true
        val onResult = DialogMessageHandler(
            context,
            isSubmittingCode as MutableState<Boolean>,
            pairingCodeInput as MutableState<String>,
            showPairingDialog as MutableState<Boolean>,
            1,
        )
        if (text.trim().startsWith("vyora://", ignoreCase = true)) viewModel.pairFromQr(text.trim(), onResult)
        else viewModel.pairWithCode(text, onResult)
    }
}

/**
 * The confirm button of the remote's "Reset this connection?" dialog (kind 2): the dialog closes and
 * the session with the TV ends on both devices; the outcome shows as a toast.
 */
class DialogConfirmButton(
    private val viewModel: MediaViewModel,
    private val showConfirmDialog: MutableState<Any?>,
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.callComposable {
            TextButton(onClick = {
                showConfirmDialog.value = false
                viewModel.disconnectServer { _, message -> if (!message.isNullOrBlank()) MediaUiUtils.showToast(context, message) }
            }) { Text("Reset") }
        }
    }
}

/** The icon, title and text of the remote's "Reset this connection?" dialog. */
object RemoteDialogSingletons {
    @JvmField val icon = W.b_2(-120273069, ScreenContentLambda5.`lambda-10`, false)
    @JvmField val title = W.b_2(-2062451534, ScreenContentLambda5.`lambda-21`, false)
    @JvmField val text = W.b_2(290337297, ScreenContentLambda5.`lambda-22`, false)
}
