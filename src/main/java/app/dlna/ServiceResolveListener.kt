/*
 * Turns one resolved NSD service into a server entry. It needs a host address, filters by the
 * advertised role, probes the device through DlnaDiscoveryService, and appends the probed server
 * to the shared results list with an id built from host and port.
 */
package app.dlna

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import com.example.domain.model.DlnaMediaServer

class ServiceResolveListener(
    private val discovery: DlnaDiscoveryService,
    private val tvOnly: Boolean?,
    private val results: MutableList<DlnaMediaServer>
) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        Log.w("DlnaDiscoveryService", "NSD resolve failed for ${serviceInfo.serviceName}: $errorCode")
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        val host = serviceInfo.host?.hostAddress ?: return
        val port = serviceInfo.port.takeIf { it > 0 } ?: 9020
        val roleText = serviceInfo.attributes["role"]?.toString(Charsets.UTF_8)
        // Skip services that advertise a role other than the requested one
        if (tvOnly != null && roleText != null) {
            val expectedRole = if (tvOnly) "tv" else "mobile"
            if (roleText != expectedRole) {
                return
            }
        }
        // A null probe adds nothing. The name falls back from the probed name to the NSD service
        // name, then to a fixed label ending in TV or Device, chosen by whether serverHeader
        // contains TV in any case.
        discovery.probeDevice(host, port, tvOnly)?.let { server ->
            val mode = if (server.serverHeader.contains("TV", ignoreCase = true)) "TV" else "Device"
            results.add(
                server.copy(
                        id = "vyora_nsd_${server.host}:${server.port}",
                        name = server.name.ifBlank { serviceInfo.serviceName.ifBlank { "Vyora $mode" } },
                        serverHeader = "Vyora NSD $mode"
                )
            )
        }
    }
}
