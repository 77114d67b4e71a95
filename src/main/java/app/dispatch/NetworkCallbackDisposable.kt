package app.dispatch

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Unregisters a network callback when the effect that registered it leaves. */
class NetworkCallbackDisposable(
    @Suppress("unused") private val scope: DisposableEffectScope,
    private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
) : DisposableEffectResult {
    override fun dispose() {
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}
