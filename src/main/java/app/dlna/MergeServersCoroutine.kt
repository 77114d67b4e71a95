package app.dlna

import com.example.domain.model.DlnaMediaServer

internal suspend fun mergeServers(service: DlnaDiscoveryService, forceRefresh: Boolean): List<DlnaMediaServer> {
    val androidMediaServers = service.discoverDevices(forceRefresh)
    val localSubnetServers = probeLocalSubnets(service, forceRefresh)
    val aggregated = androidMediaServers + localSubnetServers

    // Keeps the first server per host:port, so a platform result beats a subnet probe at the same
    // endpoint.
    val uniqueServers = mutableListOf<DlnaMediaServer>()
    val seenEndpoints = mutableSetOf<String>()
    for (server in aggregated) {
        val endpoint = "${server.host}:${server.port}"
        if (endpoint !in seenEndpoints) {
            seenEndpoints += endpoint
            uniqueServers += server
        }
    }

    return uniqueServers
}
