/*
 * Reconnects each paired device whose pairing time the policy still allows, then reports whether
 * the given token belongs to a device with a trusted session.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import data.MediaRepositoryImpl as ConnectionManager
import kotlinx.coroutines.flow.first

private suspend fun PhoneMediaServerService.reconnectPairedDeviceByToken(
    connectionToken: String
): Boolean {
    val devices = (repository as ConnectionManager).pairedDevices().first()
    devices
        .filter { device -> pairingSessionPolicy.isPairedDeviceReconnectable(device.pairedAt) }
        .forEach { (repository as ConnectionManager).reconnectPairedDevice(it.ipAddress) }
    // Checks the whole fetched list, not just reconnected devices, so a trusted device outside the
    // reconnect window still matches.
    return devices.any { device ->
        device.connectionToken == connectionToken && pairingSessionPolicy.isPairedSessionTrusted(device)
    }
}
