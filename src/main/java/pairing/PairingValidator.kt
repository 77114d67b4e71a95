package pairing

import com.example.domain.model.PairedDevice

class PairingValidator {
    private val clock: () -> Long = { System.currentTimeMillis() }

    fun isPairingValid(device: PairedDevice): Boolean = !isExpired(device.pairedAt) && device.ipAddress.isNotBlank() && device.connectionToken.isNotBlank()

    /**
     * Non-positive timestamps count as expired; otherwise pairings expire after 24 hours.
     */
    fun isExpired(pairedAt: Long): Boolean = pairedAt <= 0L || clock() - pairedAt > 24 * 60 * 60 * 1000L
}
