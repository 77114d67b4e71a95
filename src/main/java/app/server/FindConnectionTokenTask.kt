/*
 * Returns the connectionToken of the last device in h(service.repository.l()) that
 * pairingSessionPolicy.b accepts, or an empty string when none is accepted.
 */
package app.server

import Q7.h
import com.example.core.server.PhoneMediaServerService

object FindConnectionTokenTask {

    @JvmStatic
    suspend fun run(service: PhoneMediaServerService): String {
        val pairedDevices = service.repository.l()
        val readPairedDevices = h(pairedDevices)

        val paired = readPairedDevices.lastOrNull { device ->
            service.pairingSessionPolicy.b(device)
        }

        val result = paired?.connectionToken ?: ""
        return result
    }
}
