package app.util

import android.content.Context

/** app.ui.showToast under the name the remote's key actions (app.dispatch.ActionLambda) import. */
fun showToast(context: Context, message: String) = app.ui.showToast(context, message)
