/*
 * Finds media servers by connecting to every host in the last-octet range of each active,
 * non-loopback interface address, or to the fixed NetworkSettings.sweepHosts list when that is
 * set. Local addresses are read first. They are expanded into candidate hosts, and each candidate
 * goes to the service's deviceConnectSuspend on the IO dispatcher.
 */
package app.dlna

import android.util.Log
import app.net.NetworkSettings
import com.example.domain.model.DlnaMediaServer
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun probeLocalSubnets(service: DlnaDiscoveryService, forceRefresh: Boolean): List<DlnaMediaServer> = coroutineScope {
    val localAddresses = try {
        Collections.list(NetworkInterface.getNetworkInterfaces())
            .filter { it.isUp && !it.isLoopback }
            .flatMap { networkInterface ->
                Collections.list(networkInterface.inetAddresses)
                    .mapNotNull { address ->
                        val value = address.hostAddress.orEmpty()
                        // Addresses with ':' are IPv6 and are skipped, because the prefix step
                        // below splits on dots.
                        if (address.isLoopbackAddress || address.isLinkLocalAddress || value.contains(':')) {
                            null
                        } else {
                            value
                        }
                    }
            }
    } catch (e: Exception) {
        Log.w("DlnaDiscoveryService", "Unable to read local interfaces for Quenta discovery", e)
        // With no local addresses the sweep produces no targets unless sweepHosts is set.
        emptyList()
    }

    // The elvis applies to the whole chain, so a sweepHosts list is used as given and local
    // addresses are not filtered from it.
    val targets = NetworkSettings.sweepHosts ?: localAddresses
        .flatMap { address ->
            val prefix = address.substringBeforeLast('.', missingDelimiterValue = "")
            if (prefix.isBlank()) emptyList() else (1..254).map { "$prefix.$it" }
        }
        .filter { it !in localAddresses }

    // Batches of 32 are awaited one after another, which caps concurrent connects: 254 hosts make
    // 8 batches, the last holding 30. Null replies are dropped.
    targets
        .distinct()
        .chunked(32)
        .flatMap { batch ->
            batch
                .map { host -> async(Dispatchers.IO) { service.deviceConnectSuspend(host, forceRefresh) } }
                .awaitAll()
                .filterNotNull()
        }
}
