package app.dlna

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.example.domain.model.DlnaMediaServer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ServiceDiscoveryListener(
    private val nsdManager: NsdManager,
    private val discovery: DlnaDiscoveryService,
    private val tvOnly: Boolean?,
    private val results: MutableList<DlnaMediaServer>,
    private val continuation: CancellableContinuation<List<DlnaMediaServer>>
) : NsdManager.DiscoveryListener {
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        try {
            nsdManager.stopServiceDiscovery(this)
        } catch (_: Exception) {
        }
        if (continuation.isActive) {
            continuation.resume(emptyList())
        }
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
    override fun onDiscoveryStarted(serviceType: String) = Unit
    override fun onDiscoveryStopped(serviceType: String) = Unit

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (serviceInfo.serviceType != "_vyora._tcp.") {
            return
        }
        @Suppress("DEPRECATION")
        nsdManager.resolveService(
            serviceInfo,
            ServiceResolveListener(discovery, tvOnly, results)
        )
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) = Unit
}
