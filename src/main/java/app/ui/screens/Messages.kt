package app.ui.screens

import android.content.Context
import app.util.showToast

/** The messages a callback shows the user (MixedActionLambda branch 2, the play queue's load result). */
object Messages {
    /** A short toast of [message]; nothing without a context. */
    @JvmStatic
    fun show(context: Context?, message: String) {
        if (context != null) showToast(context, message)
    }
}
