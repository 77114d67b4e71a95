/*
 * Takes the last device that pairingSessionPolicy.b accepts and returns its deviceName, or its
 * ipAddress when p_2.t0 accepts the name, or "" when there is none.
 */
package app.server

import L7.p_2
import Q7.h
import com.example.core.server.PhoneMediaServerService

object FindDeviceNameTask {

  @JvmStatic
  suspend fun run(service: PhoneMediaServerService): String {
    val devices = h(service.repository.l())
    val paired = devices.lastOrNull { service.pairingSessionPolicy.b(it) }
    if (paired == null) return ""
    val name = paired.deviceName
    return if (p_2.t0(name)) paired.ipAddress else name
  }
}
