package ui

import android.content.Context

/**
 * The screens' toasts: shown on the context a screen registered (registerContext, while the
 * screen is up), or on the one the caller gives.
 */
object AppToastManager {
    @Volatile private var registered: Context? = null

    fun register(context: Context) {
        registered = context
    }

    fun unregister(context: Context) {
        if (registered === context) registered = null
    }

    /** A short toast with [message]. */
    @JvmStatic
    fun showToast(context: Context, message: String) = U0.l_2.V(registered ?: context, message)
}
