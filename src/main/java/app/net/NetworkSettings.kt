package app.net

/**
 * Where the phone-and-TV parts reach the network. The defaults are what the app does on a device;
 * a run may point them elsewhere, for example to put a TV and a phone on two loopback addresses of
 * one machine (127.0.0.1 and 127.0.0.2) without the discovery reaching any other address.
 *
 * - [bindAddress]: the address a media server listens on; null listens on every interface. A
 *   server reads it when it is made (MediaServer.bindAddress).
 * - [localAddress]: the address this device gives its peer to reach it back (the phone's address
 *   in /pair and /play); null finds it from the route to the peer.
 * - [sweepHosts]: the hosts discovery's subnet sweep probes on port 9020; null sweeps x.y.z.1-254
 *   of each local IPv4 address.
 * - [ssdpGroup] and [ssdpPort]: where the SSDP M-SEARCH is sent.
 * - [nsdEnabled]: whether discovery browses NSD (_vyora._tcp.) at all.
 */
object NetworkSettings {
    @Volatile @JvmField var bindAddress: String? = null
    @Volatile @JvmField var localAddress: String? = null
    @Volatile @JvmField var sweepHosts: List<String>? = null
    @Volatile @JvmField var ssdpGroup: String = "239.255.255.250"
    @Volatile @JvmField var ssdpPort: Int = 1900
    @Volatile @JvmField var nsdEnabled: Boolean = true
}
