package app.braromex.discovery

/**
 * The other phone's end of a pairing, as a discovery packet carries it: its session id and token,
 * the pair code, its name and the endpoint its receiver listens on. Also known in the code as the
 * discovered device (the host fields are read from Java) and the discovered desktop.
 */
data class PairingInfo(
    val sessionId: String,
    val token: String,
    val pairCode: String,
    @JvmField val deviceName: String,
    val endpointHost: String,
    val endpointPort: Int,
) {
    @JvmField val host: String = endpointHost
    @JvmField val port: Int = endpointPort

    /** The peer's name, id and platform, under the names the QR check uses. */
    val name: String get() = deviceName
    val deviceId: String get() = sessionId
    val platform: String get() = "android"

    /** The same peer at the address its packet came from; a blank address keeps the announced one. */
    fun withHost(address: String): PairingInfo = if (address.isBlank()) this else copy(endpointHost = address)
}


/** The peer endpoint under the name the direct pairing (runPairingAsync) gives it. */
typealias DiscoveredDesktop = PairingInfo
