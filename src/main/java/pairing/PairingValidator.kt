package pairing

import com.example.domain.model.PairedDevice

class PairingValidator {
    private val clock: () -> Long = { System.currentTimeMillis() }

    fun isPairingValid(device: PairedDevice): Boolean = !isExpired(device.pairedAt) && device.ipAddress.isNotBlank() && device.connectionToken.isNotBlank()

    /**
     * Non-positive timestamps count as expired; otherwise pairings expire after 24 hours.
     */
    fun isExpired(pairedAt: Long): Boolean = pairedAt <= 0L || clock() - pairedAt > 24 * 60 * 60 * 1000L

    // The phone's media server knows this policy as PairingSessionPolicy and calls it by these
    // names: a valid pairing is trusted, an expired one is dropped (the server's helpers remove the
    // pairings for which isPairedDeviceReconnectable / a holds).
    fun isPairedSessionTrusted(device: PairedDevice): Boolean = isPairingValid(device)
    fun accepts(device: PairedDevice): Boolean = isPairingValid(device)
    fun b(device: PairedDevice): Boolean = isPairingValid(device)
    fun isPairedDeviceReconnectable(pairedAt: Long): Boolean = isExpired(pairedAt)
    fun a(pairedAt: Long): Boolean = isExpired(pairedAt)

    /** Media goes, without a token, only to the address of a valid pairing. */
    fun canServeMedia(device: PairedDevice, clientIpAddress: String): Boolean =
        isPairingValid(device) && device.ipAddress == clientIpAddress
}
