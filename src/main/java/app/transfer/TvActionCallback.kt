/*
 * Handles results for TV control, permission prompts, network watching and music picking, and the
 * branch number decides how value is read. Each branch casts value to the type it expects, so a
 * null or wrongly typed value throws. Outcomes are reported by toast and written to the shared
 * MutableState.
 */
package app.transfer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.browse.SearchCallbackBase
import androidx.compose.runtime.DisposableEffectScope
import app.compose.MutableState
import app.compose.util.CountBadge
import app.compose.util.MediaUiUtils
import app.dispatch.NetworkCallbackDisposable

class TvActionCallback(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            // Branch 0 acts as a DisposableEffect body, returning either IndexedAction(0) or a
            // NetworkCallbackDisposable that holds the manager and the callback.
            val scope = value as DisposableEffectScope
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager == null) {
                // Without a connectivity service the device is treated as online
                state.value = true
                IndexedAction(0)
            } else {
                val handler = Handler(Looper.getMainLooper())
                val callback = NetworkMonitorCallback(handler, context, state)
                manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
                // State is set after registering, so it starts from the current reading instead of
                // waiting for the first callback.
                state.value = CountBadge.isNetworkAvailable(context)
                NetworkCallbackDisposable(scope, manager, callback)
            }
        }
        1 -> {
            // value says whether the TV answered; on success, the message reads the shuffle flag
            // already held in state.
            val s = if (value as Boolean) {
                if (state.value as Boolean) "TV shuffle on" else "TV shuffle off"
            } else {
                "TV not reachable"
            }
            MediaUiUtils.showToast(context, s)
            Unit
        }
        2 -> {
            val s = if (value as Boolean) "TV seek updated" else "TV not reachable"
            MediaUiUtils.showToast(context, s)
            // State is cleared whatever the outcome, unlike branch 1, which leaves it alone.
            state.value = false
            Unit
        }
        3 -> {
            val s = if (value as Boolean) "TV volume updated" else "TV not reachable"
            MediaUiUtils.showToast(context, s)
            state.value = false
            Unit
        }
        4 -> {
            if (!(value as Boolean)) {
                MediaUiUtils.showToast(context, "TV not reachable")
            }
            state.value = false
            Unit
        }
        5 -> {
            if (value as Boolean) {
                state.value = true
            } else {
                MediaUiUtils.showToast(context, "Camera permission is required to scan TV QR code")
            }
            Unit
        }
        6 -> {
            val s = value as String
            state.value = s
            MediaUiUtils.showToast(context, s)
            Unit
        }
        7 -> {
            if (value as Boolean) {
                // This is the same as branch 5, except the true case goes through
                // SearchCallbackBase.setBooleanState.
                SearchCallbackBase.setBooleanState(state, true)
            } else {
                MediaUiUtils.showToast(context, "Camera permission is required to scan TV QR code")
            }
            Unit
        }
        else -> {
            val uri = value as Uri?
            // File name of the picked track, shortened for display
            val s = uri?.lastPathSegment?.let { it.substringAfterLast('/', it).take(36) }
            state.value = s
            // A null uri stores null and shows no toast.
            if (uri != null) {
                MediaUiUtils.showToast(context, "Music selected for story preview")
            }
            Unit
        }
    }
}
