/*
 * Checks whether the remote host answers a ping over plain HTTP, sending the session id and token
 * as headers; only a 2xx reply gives true, and anything else gives false.
 */
package app.share.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

class HostPingCheck(
    private val session: LocalSession
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // A blank host or a port of zero or below is rejected before any URL is built.
        if (session.remoteHost.isBlank() || session.remotePort <= 0) return false
        return runCatching {
            val connection = URL("http://${session.remoteHost}:${session.remotePort}/vyora/mobile-share/ping")
                .openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 1_500
            connection.readTimeout = 1_500
            connection.setRequestProperty("X-Vyora-Mobile-Session", session.sessionId)
            connection.setRequestProperty("X-Vyora-Mobile-Token", session.token)
            try {
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        }.getOrDefault(false)
    }

}
