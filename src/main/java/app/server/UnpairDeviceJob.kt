package app.server

import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.flow.first

/** Removes the pairing with the given token and stops the phone service. */
internal suspend fun PhoneMediaServerService.unpairDeviceJob(connectionToken: String) {
    val device = repository.observePairedDevices().first().firstOrNull { it.connectionToken == connectionToken }
    if (device != null) repository.removePairedDevice(device.ipAddress)
    stopSelf()
}
