package app.ui

import android.content.Context
import ui.AppToastManager

/** A short toast with [message]. */
fun showToast(context: Context, message: String) = AppToastManager.showToast(context, message)

/** Makes [context] the one the app's toasts show on, while the screen that calls it is up. */
fun registerContext(context: Context) = AppToastManager.register(context)
