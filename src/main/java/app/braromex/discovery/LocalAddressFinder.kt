/*
 * Collects candidate IPv4 addresses for local discovery, converts pairing sessions to and from a
 * JSON envelope, and runs session lookup and desktop pairing on the IO dispatcher.
 * getLocalAddresses merges subnet hints from interfaceIpv4Hints with interface addresses in an
 * insertion-ordered set. interfaceIpv4Hints builds on listInterfaceAddresses, which ranks
 * addresses with scoreInterface. buildPairingJson and parsePairingInfo share the protocol tag and
 * key names, so renaming a key means changing both.
 */
package app.braromex.discovery

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.pairing.ConnectionFactory
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object LocalAddressFinder {

    /** Setting for tests: when set, discovery is sent only to these hosts (loopback addresses). */
    @Volatile
    var discoveryHosts: List<String>? = null

    /** Candidate addresses: fixed hosts, subnet gateway/broadcast hints and IPv4 addresses of up, non-loopback interfaces. */
    fun getLocalAddresses(): List<InetAddress> {
        // When the test override is set, only those hosts are returned, and this resolution is not
        // wrapped, so an unresolvable entry throws to the caller.
        discoveryHosts?.let { hosts -> return hosts.map { InetAddress.getByName(it) } }
        // A linked set keeps first-insertion order and drops repeats, such as a gateway hint that
        // equals another interface's own address.
        val addresses = linkedSetOf<InetAddress>()
        runCatching { addresses.add(InetAddress.getByName("")) }
        // Hints are added before interface addresses, so they come earlier in the returned list; a
        // hint that fails to resolve is skipped alone.
        interfaceIpv4Hints().forEach {
            runCatching { addresses.add(InetAddress.getByName(it)) }
        }
        listOf("", "", "", "").forEach {
            runCatching { addresses.add(InetAddress.getByName(it)) }
        }
        // If enumerating interfaces throws, the candidates gathered so far are still returned;
        // link-local addresses such as 169.254.x.x are excluded.
        runCatching {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .asSequence()
                .filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
                .flatMap { it.inetAddresses.asSequence() }
                .filterIsInstance<Inet4Address>()
                .filter { !it.isLoopbackAddress && !it.isLinkLocalAddress }
                .forEach { addresses.add(it) }
        }
        return addresses.toList()
    }

    /**
     * Returns null for a foreign protocol tag, a pair code not six characters long after
     * normalizing, a blank host, or a missing or non-positive port; sessionId and token are not
     * checked.
     */
    fun parsePairingInfo(json: JSONObject): PairingInfo? {
        if (json.optString("protocol") != "vyora-mobile-share") return null
        val pairCode = ConnectionFactory.normalizePairCode(json.optString("pairCode"))
        val port = json.optInt("endpointPort", 0)
        val host = json.optString("endpointHost")
        if (pairCode.length != 6 || host.isNullOrBlank() || port <= 0) return null
        return PairingInfo(
            sessionId = json.optString("sessionId"),
            token = json.optString("token"),
            pairCode = pairCode,
            deviceName = json.optString("deviceName", "Android phone"),
            endpointHost = host,
            endpointPort = port
        )
    }

    /**
     * The type field is written here but parsePairingInfo never reads it.
     */
    fun buildPairingJson(session: LocalSession, type: String): JSONObject =
        JSONObject()
            .put("protocol", "vyora-mobile-share")
            .put("type", type)
            .put("sessionId", session.sessionId)
            .put("token", session.token)
            .put("pairCode", session.pairCode)
            .put("deviceName", session.deviceName)
            .put("endpointHost", session.endpointHost)
            .put("endpointPort", session.endpointPort)

    /** The phone with [pairCode] on this network, found by lookups on the IO dispatcher; null after 6 s. */
    suspend fun resolveSession(session: LocalSession, pairCode: String): PairingInfo? =
        withContext(Dispatchers.IO) { PairLookup(pairCode, session) }

    /** Runs pairing on the IO dispatcher. */
    suspend fun runPairingAsync(
        session: LocalSession,
        desktopHost: String
    ): Result<DiscoveredDesktop> =
        withContext(Dispatchers.IO) {
            // Exceptions from connect become a failed Result instead of propagating out of the
            // coroutine.
            val result = runCatching { DesktopPairingClient.connect(desktopHost, session) }
            result
        }

    /** IPv4 host addresses of usable interfaces, best-scored interfaces first. */
    fun listInterfaceAddresses(): List<String> =
        runCatching {
            // The sort is stable, so equal scores keep enumeration order, and distinct after
            // sorting keeps each address at its highest-ranked position.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .asSequence()
                .filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
                .flatMap { iface -> iface.inetAddresses.asSequence().map { address -> iface.name to address } }
                .filter { (_, address) -> address is Inet4Address && !address.isLoopbackAddress && !address.isLinkLocalAddress }
                .sortedByDescending { (name, address) -> scoreInterface(address.hostAddress.orEmpty(), name) }
                .mapNotNull { (_, address) -> address.hostAddress }
                .distinct()
                .toList()
        }.getOrDefault(emptyList())

    private fun interfaceIpv4Hints(): List<String> {
        val hints = mutableListOf<String>()
        listInterfaceAddresses().forEach { hostAddress ->
            // Gateway guess, skipped when the address already ends in .1
            val gateway = hostAddress.split('.')
                .takeIf { it.size == 4 && it.all { p -> p.toIntOrNull() in 0..255 } }
                ?.takeIf { it[3] != "1" }
                ?.let { parts -> "${parts[0]}.${parts[1]}.${parts[2]}.1" }
            // The same four-octet check is repeated, so a malformed address yields neither hint.
            val broadcast = hostAddress.split('.')
                .takeIf { it.size == 4 && it.all { p -> p.toIntOrNull() in 0..255 } }
                ?.let { parts -> "${parts[0]}.${parts[1]}.${parts[2]}.255" }
            hints += listOfNotNull(gateway, broadcast)
        }
        return hints
    }

    /** Higher scores favour Wi-Fi style interface names and private address ranges. */
    /** [finder]'s score of an interface (SortComparator kind 5 ranks the listed interfaces by it). */
    fun rankOf(finder: LocalAddressFinder, address: String, interfaceName: String): Int = finder.scoreInterface(address, interfaceName)

    /**
     * Scores only order addresses; their absolute values carry no other meaning.
     */
    private fun scoreInterface(address: String, interfaceName: String): Int {
        val name = interfaceName.lowercase()
        var score = when {
            name.startsWith("wlan") || name.startsWith("") || name.startsWith("swlan") -> 50
            else -> 0
        }
        if (name.contains("")) score += 35
        if (address.startsWith("") || address.startsWith("10.")) {
            score += 30
        } else {
            val second = address.split('.').getOrNull(1)?.toIntOrNull()
            if (address.startsWith("172.") && second in 16..31) score += 30
        }
        // A trailing .1 adds a small bonus that only breaks ties between otherwise equal
        // candidates.
        if (address.endsWith(".1")) score += 6
        // Names starting with rmnet or usb lose 25 points, which pushes them below most other
        // candidates.
        if (name.startsWith("rmnet") || name.startsWith("") || name.startsWith("usb")) score -= 25
        return score
    }
}
