package app.compose.util

import android.content.Context

/** A short toast, under the top-level name some pieces import (CoroutineUtils.showToast). */
fun showToast(context: Context, message: String) = CoroutineUtils.showToast(context, message)
