package app.braromex.model

import app.braromex.discovery.LocalAddressFinder
import codec.SessionCodec
import org.json.JSONObject

/**
 * Default host is the first local address at construction time, or an empty string when none is
 * found.
 */
data class BraroMexLocalSession(
  val sessionId: String,
  val token: String,
  val pairCode: String,
  val role: ConnectionRole,
  val deviceName: String,
  // With no network interface but loopback (a run on this machine alone), the discovery setting's host.
  val endpointHost: String = LocalAddressFinder.listInterfaceAddresses().firstOrNull() ?: LocalAddressFinder.discoveryHosts?.firstOrNull() ?: "",
  val endpointPort: Int = 48624,
  val remoteHost: String = "",
  val remotePort: Int = 0,
  val remoteDeviceName: String = "",
  val createdAtMillis: Long = System.currentTimeMillis(),
) {
  /** The session id, under the name the screens use. */
  val id: String get() = sessionId

  /** The other phone's address and port, under the names the screens use. */
  val host: String get() = remoteHost
  val port: Int get() = remotePort

  /** The session as the JSON the service reads from its "session" extra. */
  fun toJson(): JSONObject = SessionCodec.encode(this)

  /**
   * Copy with what a resolved peer reports: its host, port and name become the remote end, its
   * token and device id (the session id both phones share) replace ours. The platform is not kept.
   */
  fun copy(
    host: String,
    port: Int,
    token: String = this.token,
    deviceId: String = sessionId,
    platform: String = "",
    deviceName: String = remoteDeviceName,
  ): BraroMexLocalSession =
    copy(sessionId = deviceId, token = token, remoteHost = host, remotePort = port, remoteDeviceName = deviceName)
}
