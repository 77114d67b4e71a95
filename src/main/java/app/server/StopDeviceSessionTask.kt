/*
 * Passes a "stop" request, then a "document_close" request, then a disconnect request to A with
 * M_2.b, using the device's token and IP and the service's client. Only the disconnect result is
 * returned.
 */
package app.server

import N7.A
import N7.M_2
import com.example.core.server.PhoneMediaServerService
import com.example.domain.model.PairedDevice
import app.dlna.ControlRequestSender
import app.dlna.DisconnectRequestSender

object StopDeviceSessionTask {
  @JvmStatic
  suspend fun run(service: PhoneMediaServerService, device: PairedDevice?): Boolean? {
    val okHttpClient = service.client
    // runCatching drops any failure here, including the one device!! raises for a null device, so
    // a null device throws only at the disconnect step.
    runCatching { A(M_2.b, ControlRequestSender("stop", "", device!!.connectionToken, device.ipAddress, okHttpClient, null)) }
    runCatching { A(M_2.b, ControlRequestSender("document_close", "", device!!.connectionToken, device.ipAddress, okHttpClient, null)) }
    return A(M_2.b, DisconnectRequestSender(device!!.connectionToken, device.ipAddress, okHttpClient, null))
  }
}
