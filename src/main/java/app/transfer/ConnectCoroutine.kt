/*
 * Invoking this runs one document scan on the manager, passing waitForInitialDevices as true.
 */
package app.transfer

import app.documents.DevicePairingManager

class ConnectCoroutine(
    private val manager: DevicePairingManager,
) {
    suspend operator fun invoke() {
        manager.scanDocuments(waitForInitialDevices = true)
    }
}
