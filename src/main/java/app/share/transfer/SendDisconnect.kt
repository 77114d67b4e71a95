/*
 * Tells the remote host that this device is disconnecting by POSTing a JSON body with the session
 * id and device name, and reports whether a 2xx reply came back.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class SendDisconnect(
    private val session: LocalSession
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return runCatching {
            // Host and port are not checked here; a malformed URL throws inside runCatching and
            // yields false.
            val url = URL("http://${session.remoteHost}:${session.remotePort}/vyora/mobile-share/disconnect")
            val body = JSONObject()
                .put("sessionId", session.sessionId)
                .put("deviceName", session.deviceName)
                .toString()
                .toByteArray()
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 2_500
            connection.readTimeout = 2_500
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("X-Vyora-Mobile-Session", session.sessionId)
            connection.setRequestProperty("X-Vyora-Mobile-Token", session.token)
            // Fixed-length mode streams exactly body.size bytes instead of buffering the whole
            // request first.
            connection.setFixedLengthStreamingMode(body.size)
            try {
                connection.outputStream.use { stream -> stream.write(body) }
                // Reading responseCode completes the exchange, and the disconnect in finally runs
                // on both success and failure.
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        }.getOrDefault(false)
    }

}
