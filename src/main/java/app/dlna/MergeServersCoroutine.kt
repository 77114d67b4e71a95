/*
 * Joins the platform discovery result with the subnet probe and keeps one server per host:port
 * endpoint. The first occurrence wins, so platform entries take priority over probe entries.
 */
package app.dlna

import com.example.domain.model.DlnaMediaServer

internal suspend fun mergeServers(service: DlnaDiscoveryService, forceRefresh: Boolean): List<DlnaMediaServer> {
    val androidMediaServers = service.discoverDevices(forceRefresh)
    val localSubnetServers = probeLocalSubnets(service, forceRefresh)
    val aggregated = androidMediaServers + localSubnetServers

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

/** [mergeServers] as a block for withContext (the short-code pairing runs discovery on IO). */
class MergeServersCoroutine(
    private val service: DlnaDiscoveryService,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<DlnaMediaServer> {
    /**
     * The scope argument is ignored, so the merge runs in whatever context the caller invoked it
     * from.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<DlnaMediaServer> = mergeServers(service, forceRefresh)
}
