/*
 * Loads the visible media library: reconnects paired devices the policy allows, returns an empty
 * list unless some device is trusted, then fills the shared media cache once under mediaCacheLock
 * and returns its visible list.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import com.example.domain.model.MediaItem
import data.MediaRepositoryImpl as ConnectionManager
import kotlinx.coroutines.flow.first

private suspend fun PhoneMediaServerService.loadMediaLibrary(): List<MediaItem> {
    val devices = (repository as ConnectionManager).pairedDevices().first()
    devices
        .filter { device -> pairingSessionPolicy.isPairedDeviceReconnectable(device.pairedAt) }
        .forEach { (repository as ConnectionManager).reconnectPairedDevice(it.ipAddress) }
    if (devices.none { device -> pairingSessionPolicy.isPairedSessionTrusted(device) }) return emptyList()

    if (!mediaCacheReady) {
        val rawList = (repository as ConnectionManager).mediaItems().first()
        synchronized(mediaCacheLock) {
            // Rechecked inside the lock because another caller may have filled the cache while
            // this one was reading the repository.
            if (!mediaCacheReady) {
                cachedRawMedia = rawList
                cachedVisibleMedia = filterMediaForVisibility(cachedRawMedia)
                mediaCacheReady = true
            }
        }
    }
    return cachedVisibleMedia
}
