/*
 * Adapts the service into two three-string callbacks. Pairing acceptance reports success at once
 * and saves the pairing later, while remote actions run only for a trusted token.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.launch

internal class PairingCallbacks(private val service: PhoneMediaServerService) : (String, String, String) -> Boolean {
    override fun invoke(ipAddress: String, deviceName: String, token: String): Boolean {
        service.serviceScope.launch {
            service.pairDeviceJob(ipAddress, deviceName, token)
        }
        // This returns true before the launched save finishes, so a failed save still reports
        // acceptance.
        return true
    }
}

/** Runs a remote action only when the token belongs to a trusted active pairing. */
internal class RemoteActionCallback(private val service: PhoneMediaServerService) : (String, String, String) -> Boolean {
    override fun invoke(action: String, value: String, token: String): Boolean =
        service.isTrustedActiveToken(token) && service.handleBackgroundRemoteAction(action, value)
}
