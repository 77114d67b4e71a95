package app.dlna

import android.net.nsd.NsdManager
import com.example.domain.model.DlnaMediaServer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

// Lets discovery run for a fixed window, then stops it and hands back whatever was found
suspend fun stopDiscovery(
    nsdManager: NsdManager,
    discoveryListener: ServiceDiscoveryListener,
    continuation: CancellableContinuation<List<DlnaMediaServer>>,
    results: List<DlnaMediaServer>
) {
    delay(2200L)
    try {
        nsdManager.stopServiceDiscovery(discoveryListener)
    } catch (_: Exception) {
    }
    if (continuation.isActive) {
        continuation.resume(results.toList())
    }
}
