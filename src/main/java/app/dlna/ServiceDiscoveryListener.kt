/*
 * Collects NSD services of one fixed service type and resolves them one at a time. Each resolved
 * service goes to a ServiceResolveListener, which may add a server to the shared results list. A
 * found service either starts a resolve or waits in a queue, and each resolve callback, success or
 * failure, pulls the next queued service. The continuation is resumed here, with an empty list,
 * only when discovery fails to start.
 */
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
    /**
     * pendingResolves also serves as the lock guarding resolving. The flag is true while a
     * resolveService call is outstanding, so at most one runs at a time.
     */
    private val pendingResolves = ArrayDeque<NsdServiceInfo>()
    private var resolving = false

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
        // The comparison is exact, including the trailing dot that NSD reports on service types.
        if (serviceInfo.serviceType != "_vyora._tcp.") {
            return
        }
        synchronized(pendingResolves) {
            if (resolving) {
                pendingResolves.addLast(serviceInfo)
                return
            }
            resolving = true
        }
        resolve(serviceInfo)
    }

    private fun resolve(serviceInfo: NsdServiceInfo) {
        val delegate = ServiceResolveListener(discovery, tvOnly, results)
        @Suppress("DEPRECATION")
        nsdManager.resolveService(
            serviceInfo,
            object : NsdManager.ResolveListener {
                override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                    delegate.onResolveFailed(info, errorCode)
                    resolveNextPending()
                }

                override fun onServiceResolved(info: NsdServiceInfo) {
                    delegate.onServiceResolved(info)
                    resolveNextPending()
                }
            }
        )
    }

    private fun resolveNextPending() {
        val next = synchronized(pendingResolves) {
            // Clearing the flag inside the same lock that onServiceFound checks means a service
            // found at that moment either joins the queue before it empties or starts its own
            // resolve.
            pendingResolves.removeFirstOrNull().also { if (it == null) resolving = false }
        }
        next?.let { resolve(it) }
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) = Unit
}
