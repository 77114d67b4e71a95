/*
 * Scans the first emitted paired-device list from its end and returns the first device whose
 * session the pairing policy trusts, or null if none does.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import com.example.domain.model.PairedDevice
import data.MediaRepositoryImpl as ConnectionManager
import kotlinx.coroutines.flow.first

private suspend fun PhoneMediaServerService.findLastPairedDevice(): PairedDevice? {
    return (repository as ConnectionManager).pairedDevices().first().asReversed().firstOrNull { device ->
        pairingSessionPolicy.isPairedSessionTrusted(device)
    }
}
