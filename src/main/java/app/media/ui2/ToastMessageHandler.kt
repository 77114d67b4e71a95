package app.media.ui2

import android.content.Context
import android.widget.Toast

/**
 * Shows the message a TV or library operation reports as a short toast. The operations call it
 * with their result and message (pairing, connecting, playing, downloads), or with the message
 * alone (disconnecting, through CallbackAdapter); [kind] names the call site.
 */
class ToastMessageHandler(private val context: Context, private val kind: Int) : (Any?) -> Unit, (Boolean, String?) -> Unit {
    override fun invoke(message: Any?) {
        if (message is String && message.isNotBlank()) show(message)
    }

    override fun invoke(success: Boolean, message: String?) {
        if (!message.isNullOrBlank()) show(message)
    }

    private fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
