/*
 * Holds the connection details parsed from a pairing QR link.
 */
package pairing

data class PairingQrPayload(
    val ipAddress: String,
    val port: Int,
    val token: String,
    val deviceName: String
)
