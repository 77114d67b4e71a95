package app.remote

import com.example.domain.model.PairedDevice

/**
 * Initializes the client before storing; isPhone records the opposite of this device's isTv.
 */
internal suspend fun MediaViewModel.savePairedDevice(remoteIp: String, deviceId: String, deviceName: String) {
    apiClient.initialize()
    apiClient.storePairedDevice(
        PairedDevice(
            id = deviceId,
            name = deviceName,
            lastSeenMs = lastRemoteSeenMs,
            lastKnownIp = remoteIp,
            isPhone = !isTv
        )
    )
}
