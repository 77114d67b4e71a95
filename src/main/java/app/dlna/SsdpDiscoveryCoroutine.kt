/*
 * Discovers servers in three stages. It sends one SSDP M-SEARCH and collects parsed replies until
 * the socket is silent for 2.5 seconds. It then fetches each reply's location document and takes
 * its friendlyName as the name. Finally it merges these with a forced platform discovery and
 * subnet probe, deduplicating by host:port. The Wi-Fi multicast lock is held only around the send
 * and receive stage and is released in the finally block.
 */
package app.dlna

import android.content.Context
import android.util.Log
import app.net.NetworkSettings
import com.example.domain.model.DlnaMediaServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.regex.Pattern
import okhttp3.Request

internal suspend fun ssdpDiscovery(service: DlnaDiscoveryService): List<DlnaMediaServer> {
    val uniqueServers = mutableMapOf<String, DlnaMediaServer>()

    // 1. Broadcast SSDP M-SEARCH discovery
    val appContext = service.application.applicationContext
    val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as? android.net.wifi.WifiManager
    // The lock is acquired before any packet is sent. The release in the finally block checks
    // isHeld first.
    val multicastLock = wifiManager?.createMulticastLock("QuentaDlnaMulticastLock")?.apply {
        setReferenceCounted(true)
        acquire()
    }
    var socket: DatagramSocket? = null
    try {
        socket = DatagramSocket()
        // This timeout is what ends the receive loop: receive throws SocketTimeoutException after
        // 2.5 seconds without a packet.
        socket.soTimeout = 2500
        // The request is terminated by an empty line
        val searchString = """
            M-SEARCH * HTTP/1.1
            HOST: 239.255.255.250:1900
            MAN: "ssdp:discover"
            MX: 3
            ST: upnp:rootdevice
        """.trimIndent().replace("\n", "\r\n") + "\r\n\r\n"
        val sendData = searchString.toByteArray()
        // The destination comes from NetworkSettings, not from the HOST line written in the
        // request text.
        val multicastAddr = InetAddress.getByName(NetworkSettings.ssdpGroup)
        val sendPacket = DatagramPacket(sendData, sendData.size, multicastAddr, NetworkSettings.ssdpPort)

        Log.d("DlnaDiscoveryService", "Sending SSDP M-SEARCH broadcast...")
        socket.send(sendPacket)

        // Receive replies until no packet arrives for 2.5 seconds
        val buffer = ByteArray(4096)
        try {
            while (true) {
                val incomingPacket = DatagramPacket(buffer, buffer.size)
                socket.receive(incomingPacket)
                // Only the received length is decoded because the buffer is reused; datagrams
                // longer than 4096 bytes arrive truncated.
                val responseString = String(incomingPacket.data, 0, incomingPacket.length)
                Log.d("DlnaDiscoveryService", "Received SSDP response from ${incomingPacket.address.hostAddress}:\n$responseString")
                val parsedServer = service.parseSsdpResponse(responseString)
                if (parsedServer != null) {
                    // Keying by id collapses repeated replies from one device, and the last reply
                    // wins.
                    uniqueServers[parsedServer.id] = parsedServer
                }
            }
        } catch (e: java.net.SocketTimeoutException) {
            Log.d("DlnaDiscoveryService", "SSDP scan listen socket timed out (completed)")
        } catch (e: Exception) {
            // Other receive errors also end listening, but servers collected so far are kept.
            Log.e("DlnaDiscoveryService", "Error receiving SSDP packet", e)
        }
    } catch (e: Exception) {
        Log.e("DlnaDiscoveryService", "Failure during SSDP M-SEARCH discovery", e)
    } finally {
        socket?.close()
        try {
            if (multicastLock != null && multicastLock.isHeld) {
                multicastLock.release()
            }
        } catch (e: Exception) {
            Log.e("DlnaDiscoveryService", "Failed to release MulticastLock", e)
        }
    }

    // 2. Fetch detailed descriptions to extract accurate clean names
    val enrichedServers = uniqueServers.values.map { server ->
        var finalName: String? = null
        // An empty location skips the fetch and keeps the name parsed from the SSDP reply.
        if (server.location.isNotEmpty()) {
            try {
                val getRequest = Request.Builder()
                    .url(server.location)
                    .build()

                service.shortTimeoutClient.newCall(getRequest).execute().use { resp ->
                    if (resp.isSuccessful) {
                        val xmlText = resp.body?.string() ?: ""
                        // Regex extraction of <friendlyName>...</friendlyName>
                        val pattern = Pattern.compile("<friendlyName>(.*?)</friendlyName>", Pattern.CASE_INSENSITIVE)
                        val matcher = pattern.matcher(xmlText)
                        if (matcher.find()) {
                            val extractedName = matcher.group(1)?.trim()
                            if (!extractedName.isNullOrEmpty()) {
                                finalName = extractedName
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed fetch or parse leaves the server unchanged.
                Log.w("DlnaDiscoveryService", "Failed to fetch or parse friendlyName from ${server.location}", e)
            }
        }
        if (finalName != null) {
            server.copy(name = finalName!!)
        } else {
            server
        }
    }

    // 3. Merge with the other scans
    val androidMediaServers = service.discoverDevices(true)
    val localSubnetServers = probeLocalSubnets(service, true)
    // distinctBy keeps the first entry per endpoint. An SSDP server whose host:port was also found
    // by the platform or the probe loses its fetched friendlyName.
    val aggregated = androidMediaServers + localSubnetServers + enrichedServers

    val dedupedServers = aggregated.distinctBy { "${it.host}:${it.port}" }
    Log.d("DlnaDiscoveryService", "Discovery finished. Found ${dedupedServers.size} real nearby servers.")
    return dedupedServers
}
