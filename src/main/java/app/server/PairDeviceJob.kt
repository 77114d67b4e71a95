package app.server

import com.example.core.server.PhoneMediaServerService
import com.example.domain.model.PairedDevice

/** Persists a newly accepted pairing and holds the network locks. */
internal suspend fun PhoneMediaServerService.pairDeviceJob(ipAddress: String, deviceName: String, token: String) {
    repository.clearPendingPairings()
    repository.savePairedDevice(PairedDevice(ipAddress, deviceName, System.currentTimeMillis(), token, !isTvDevice()))
    holdNetworkLocks()
}
