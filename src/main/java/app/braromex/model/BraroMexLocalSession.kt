package app.braromex.model

import app.braromex.discovery.LocalAddressFinder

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
  val endpointHost: String = LocalAddressFinder.getLocalAddresses().firstOrNull() ?: "",
  val endpointPort: Int = 48624,
  val remoteHost: String = "",
  val remotePort: Int = 0,
  val remoteDeviceName: String = "",
  val createdAtMillis: Long = System.currentTimeMillis(),
)
