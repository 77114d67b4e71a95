// Context helpers of app.ui that TvStatusToastLambda calls: a toast, and the register step of its
// effect kind (kind 16 and up, which no file builds).
package app.ui

import android.content.Context

/** A short toast (U0.l_2.V). */
fun showToast(context: Context, message: String) = U0.l_2.V(context, message)

/**
 * The enter step of TvStatusToastLambda's effect kind, which no file builds: what it registers is not
 * known, and it registers nothing (its ContextDisposable undoes nothing).
 */
fun registerContext(context: Context) {}
