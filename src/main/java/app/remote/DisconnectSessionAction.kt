/*
 * Builds a DisconnectRequestSender from the device address, session token and the controller's
 * media source, and hands it with the IO dispatcher to N7.A. The Boolean that comes back is passed
 * to onResult along with a message built from sessionLabel.
 */
package app.remote

import app.dlna.DisconnectRequestSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisconnectSessionAction(
    private val controller: MediaViewModel,
    private val sessionToken: String,
    private val deviceAddress: String,
    private val onResult: (Boolean, String) -> Unit,
    private val sessionLabel: String
) {
    suspend fun run(scope: CoroutineScope) {
        val receiverAddress = controller.mediaSource
        val serverConfirmed = N7.A(Dispatchers.IO, DisconnectRequestSender(deviceAddress, sessionToken, receiverAddress, null))
        // A false result still reports that the local session was cleared, so callers get a
        // message either way and can tell the cases apart by the first argument.
        val resultMessage = if (serverConfirmed) {
            "$sessionLabel disconnected"
        } else {
            "Local session cleared. $sessionLabel did not confirm disconnect."
        }
        onResult(serverConfirmed, resultMessage)
    }
}
