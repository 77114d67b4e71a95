package app.model

import android.content.Context
import app.ui.showToast

/**
 * The outcome of a media-server action, told to the user (MediaServerActionLambda's refresh, kind 13,
 * and selection, kind 14): the message in a toast.
 */
class ContextNotice(private val context: Context, @Suppress("unused") private val kind: Int) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (message.isNotBlank()) showToast(context, message)
    }
}
