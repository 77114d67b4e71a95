package app.remote

import com.example.domain.model.PairedDevice

/**
 * Initializes the client before storing; the stored isTv is the opposite of this device's isTv.
 */
internal suspend fun MediaViewModel.savePairedDevice(remoteIp: String, deviceId: String, deviceName: String) {
    apiClient.initialize()
    apiClient.storePairedDevice(
        PairedDevice(
            connectionToken = deviceId,
            deviceName = deviceName,
            pairedAt = lastRemoteSeenMs,
            ipAddress = remoteIp,
            isTv = !isTv
        )
    )
}
