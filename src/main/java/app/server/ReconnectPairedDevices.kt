/*
 * Reconnects each paired device whose pairing time the policy accepts and returns true if any
 * fetched device has a trusted session, so an empty list gives false.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import data.MediaRepositoryImpl as ConnectionManager
import kotlinx.coroutines.flow.first

private suspend fun PhoneMediaServerService.reconnectPairedDevices(): Boolean {
    val devices = (repository as ConnectionManager).pairedDevices().first()
    devices
        .filter { device -> pairingSessionPolicy.isPairedDeviceReconnectable(device.pairedAt) }
        .forEach { (repository as ConnectionManager).reconnectPairedDevice(it.ipAddress) }
    return devices.any { device -> pairingSessionPolicy.isPairedSessionTrusted(device) }
}
