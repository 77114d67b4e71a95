/*
 * Calls repository.s with the IP of each device whose pairedAt passes pairingSessionPolicy.a. It
 * then returns whether deviceId equals the IP of a device that pairingSessionPolicy.b accepts.
 */
package app.server

import Q7.h
import com.example.core.server.PhoneMediaServerService

object PairedDeviceCheckTask {
  @JvmStatic
  suspend fun run(service: PhoneMediaServerService, deviceId: String?): Boolean {
    val devices = h(service.repository.l())

    for (d in devices
      .filter { service.pairingSessionPolicy.a(it.pairedAt) }
    ) {
      service.repository.s(d.ipAddress)
    }

    return devices.any { it.ipAddress == deviceId && service.pairingSessionPolicy.b(it) }
  }
}
