/*
 * Mirrors the session's pairing fields, with the role kept as plain text.
 */
package app.braromex.model

data class BraroMexPairPayload(
  val sessionId: String,
  val token: String,
  val pairCode: String,
  val role: String,
  val deviceName: String,
  val endpointHost: String,
  val endpointPort: Int,
)
