package app.transfer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.compose.util.CountBadge

/**
 * Keeps [state] at whether the device is online (CountBadge.isNetworkAvailable) as networks come and
 * go; the state is written on [handler]'s thread (the main one).
 */
class NetworkMonitorCallback(
    private val handler: Handler,
    private val context: Context,
    private val state: MutableState<Any?>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = update()

    override fun onLost(network: Network) = update()

    private fun update() {
        handler.post { state.value = CountBadge.isNetworkAvailable(context) }
    }
}
