/*
 * Finds Vyora devices on the local network and builds DlnaMediaServer entries for them.
 * discoverDevices turns the callback-based NsdManager browse for "_vyora._tcp" into a suspend
 * call. It resolves the services it finds one at a time and probes each resolved host's /device
 * endpoint through probeDevice. Probe results collect in a synchronized list that is handed back,
 * deduplicated by id, when the three-second timer fires or discovery stops. parseSsdpResponse
 * separately turns an SSDP reply text into a server entry, and discover hands the whole scan to
 * ssdpDiscovery.
 */
package app.dlna

import android.app.Application
import android.content.Context
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import app.net.NetworkSettings
import com.example.domain.model.DlnaMediaServer
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class DlnaDiscoveryService(val application: Application) {

    val shortTimeoutClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .build()

    /**
     * Short connect and read limits, so a host that does not answer is given up on quickly during
     * a probe.
     */
    val probeClient = OkHttpClient.Builder()
        .connectTimeout(350, TimeUnit.MILLISECONDS)
        .readTimeout(500, TimeUnit.MILLISECONDS)
        .build()

    /**
     * A null expectedIsTv keeps both roles; true or false keeps only devices whose reported isTv
     * matches, as checked in probeDevice.
     */
    suspend fun discoverDevices(expectedIsTv: Boolean?): List<DlnaMediaServer> = suspendCancellableCoroutine { continuation ->
        val nsdManager = application.getSystemService(Context.NSD_SERVICE) as? NsdManager
        // Without an NsdManager, or with NSD turned off in NetworkSettings, the call resumes at
        // once with an empty list and no discovery starts.
        if (nsdManager == null || !NetworkSettings.nsdEnabled) {
            continuation.resume(emptyList())
            return@suspendCancellableCoroutine
        }

        // Probe coroutines add to this list from IO threads while the resume reads it elsewhere,
        // so the read is also done under its lock.
        val discoveredServices = Collections.synchronizedList(mutableListOf<DlnaMediaServer>())
        // Holds only the stop timer, so cancellation can end it; probe coroutines run in their own
        // scope and are not cancelled with it.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        val discoveryListener = object : NsdManager.DiscoveryListener {
            // Older platforms allow one pending resolve, so services found meanwhile wait their turn.
            private val pendingResolves = ArrayDeque<NsdServiceInfo>()
            // True while a resolveService call is outstanding; read and written only under the
            // pendingResolves lock.
            private var resolving = false

            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {}
            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {}
            override fun onDiscoveryStarted(serviceType: String?) {}
            // Discovery stopping before the timer also ends the call; the isActive check keeps the
            // timer and this callback from both resuming.
            override fun onDiscoveryStopped(serviceType: String?) {
                if (continuation.isActive) {
                    continuation.resume(synchronized(discoveredServices) { discoveredServices.distinctBy { it.id } })
                }
            }

            override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
                // Keeps only services whose type contains "_vyora._tcp", ignoring case; anything
                // else is never resolved.
                if (serviceInfo == null || !serviceInfo.serviceType.contains("_vyora._tcp", ignoreCase = true)) {
                    return
                }
                // Checking and setting the flag under one lock lets only one resolve start; later
                // finds wait in the queue.
                synchronized(pendingResolves) {
                    if (resolving) {
                        pendingResolves.addLast(serviceInfo)
                        return
                    }
                    resolving = true
                }
                resolve(serviceInfo)
            }

            // Takes the next queued service, or clears the flag when the queue is empty, inside
            // the same lock, so a service found concurrently is either queued or resolved directly
            // and never stranded.
            private fun resolveNextPending() {
                val next = synchronized(pendingResolves) {
                    pendingResolves.removeFirstOrNull().also { if (it == null) resolving = false }
                }
                next?.let { resolve(it) }
            }

            private fun resolve(serviceInfo: NsdServiceInfo) {
                // Trigger service resolution to fetch host and port
                nsdManager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                        resolveNextPending()
                    }

                    override fun onServiceResolved(resolvedInfo: NsdServiceInfo?) {
                        // Advancing the queue first means a resolved service with no usable host
                        // still lets the next one resolve.
                        resolveNextPending()
                        if (resolvedInfo == null) return
                        val host = resolvedInfo.host?.hostAddress ?: return
                        val port = resolvedInfo.port
                        
                        // The probe is a blocking HTTP call, so it runs on an IO coroutine rather
                        // than on the NSD callback thread; probes still running at resume are not
                        // included.
                        CoroutineScope(Dispatchers.IO).launch {
                            val probe = probeDevice(host, port, expectedIsTv)
                            if (probe != null) {
                                discoveredServices.add(probe)
                            }
                        }
                    }
                })
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
            }
        }

        // If starting discovery throws, the call resumes empty and the stop timer is never
        // launched.
        try {
            nsdManager.discoverServices("_vyora._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
        } catch (e: Exception) {
            Log.w("DlnaDiscoveryService", "Unable to start NSD discovery", e)
            continuation.resume(emptyList())
            return@suspendCancellableCoroutine
        }

        // Let discovery run for a while, then stop it and hand back what was found
        scope.launch {
            // After 3,000 ms discovery is stopped, errors from stopping are ignored, and whatever
            // probes have added so far is returned.
            delay(3_000L)
            try {
                nsdManager.stopServiceDiscovery(discoveryListener)
            } catch (e: Exception) {}
            if (continuation.isActive) {
                continuation.resume(synchronized(discoveredServices) { discoveredServices.distinctBy { it.id } })
            }
        }

        // Stop discovery on cancellable coroutine cancellation
        continuation.invokeOnCancellation {
            // On cancellation the timer is cancelled and discovery stopped, so no later resume is
            // attempted.
            scope.cancel()
            try {
                nsdManager.stopServiceDiscovery(discoveryListener)
            } catch (e: Exception) {}
        }
    }

    fun parseSsdpResponse(response: String): DlnaMediaServer? {
        val lines = response.split("\r\n", "\n")
        var location = ""
        // Kept as the server header when the reply has no SERVER line.
        var server = "UPnP DLNA Server"
        var usn = ""

        for (line in lines) {
            val upperLine = line.uppercase().trim()
            if (upperLine.startsWith("LOCATION:")) {
                location = line.substring("LOCATION:".length).trim()
            } else if (upperLine.startsWith("SERVER:")) {
                server = line.substring("SERVER:".length).trim()
            } else if (upperLine.startsWith("USN:")) {
                usn = line.substring("USN:".length).trim()
            }
        }

        // A reply without LOCATION yields no server.
        if (location.isEmpty()) return null
        
        return try {
            val url = Uri.parse(location)
            val host = url.host ?: ""
            // Uri reports -1 for a URL without an explicit port, which maps to 80.
            val port = if (url.port != -1) url.port else 80

            val stableId = if (usn.isNotEmpty()) usn else "dlna_$host:$port"
            // The first matching product name in the server header wins; otherwise the host is
            // shown in the name.
            val friendlyName = when {
                server.contains("Plex", ignoreCase = true) -> "Plex Media Server"
                server.contains("Kodi", ignoreCase = true) -> "Kodi DLNA Center"
                server.contains("Synology", ignoreCase = true) -> "Synology NAS Media"
                else -> "DLNA/UPnP Server ($host)"
            }

            DlnaMediaServer(
                id = stableId,
                name = friendlyName,
                location = location,
                host = host,
                port = port,
                serverHeader = server,
                false
            )
        } catch (e: Exception) {
            Log.e("DlnaDiscoveryService", "Failed to parse SSDP location: $location", e)
            null
        }
    }

    /** The whole scan: SSDP, NSD and the subnet sweep together ([ssdpDiscovery]). */
    suspend fun discover(): List<DlnaMediaServer> = ssdpDiscovery(this)

    /**
     * Returns null for a non-2xx reply, a body that is not JSON, an "app" other than "vyora", a
     * role other than expectedIsTv, a host that makes no valid URL (an IPv6 address), or any I/O
     * error.
     */
    fun probeDevice(host: String, port: Int, expectedIsTv: Boolean?): DlnaMediaServer? {
        val url = "http://$host:$port/device"
        return try {
            val request = Request.Builder().url(url).build()
            probeClient.newCall(request).execute().use { res ->
                if (!res.isSuccessful) return null
                val body = res.body?.string().orEmpty()
                val json = JSONObject(body)
                // Only replies naming "vyora" as the app are accepted.
                if (json.optString("app") != "vyora") return null
                val isTv = json.optBoolean("isTv", false)
                if (expectedIsTv != null && isTv != expectedIsTv) return null
                val resolvedPort = json.optInt("port", port)
                val prefix = if (isTv) "tv" else "mobile"
                val displayRole = if (isTv) "TV" else "Phone"
                DlnaMediaServer(
                    id = "vyora_${prefix}_$host:$resolvedPort",
                    name = json.optString("name", "Vyora $displayRole"),
                    location = url,
                    host = host,
                    port = resolvedPort,
                    serverHeader = "Vyora Local $displayRole",
                    false,
                    pairingCode = json.optString("pairingCode", ""),
                    pairingToken = json.optString("pairingToken", "")
                )
            }
        } catch (_: Exception) {
            null
        }
    }
}
