/*
 * Sends the phone's pairing request to the TV as an HTTP GET and reduces the reply to a
 * PairRequestResult. The PairWithTv class only holds the arguments and forwards them when invoked.
 */
package app.dlna

import android.util.Log
import java.net.URLEncoder
import okhttp3.Request
import org.json.JSONObject

private suspend fun pairWithTv(
    phoneName: String,
    token: String,
    host: String,
    port: Int,
    phoneIp: String,
    session: RemoteSource
): PairRequestResult {
    val encodedPhone = URLEncoder.encode(phoneName, "UTF-8")
    val encodedToken = URLEncoder.encode(token, "UTF-8")
    val url = "http://" + host + ":" + port + "/pair?phoneIp=" + phoneIp + "&phoneName=" + encodedPhone + "&token=" + encodedToken

    val req = Request.Builder().url(url).build()
    try {
        session.quickClient.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            // The message is read from the JSON body's message field; a blank or non-JSON body
            // leaves it empty.
            val message = if (body.isBlank()) "" else {
                try { JSONObject(body).optString("message") } catch (_: Throwable) { "" }
            }
            // Already connected is flagged on a 409 status or on this exact busy text, regardless
            // of whether the status counts as success.
            val isAlready = resp.code == 409 ||
                message == "Another device is already connected. Please disconnect it first before connecting a new device."
            return PairRequestResult(
                message = message,
                success = resp.isSuccessful,
                alreadyConnected = isAlready
            )
        }
    } catch (e: Exception) {
        // Network and other failures give an unsuccessful result with an empty message and no
        // already-connected flag, so they look like a refusal without a message.
        Log.e(session.logTag, "Failed to pair with TV at $url", e)
        return PairRequestResult(message = "", success = false, alreadyConnected = false)
    }
}

/**
 * The pairing request as the nearby pairing runs it: PairWithTv(...)() sends it. The phone pairs
 * with [sessionId] as its token; [token] is the address the phone gives the TV to reach it back.
 */
class PairWithTv(
    private val phoneName: String,
    private val sessionId: String,
    private val host: String,
    private val port: Int,
    private val token: String,
    private val client: RemoteSource,
) {
    suspend operator fun invoke(): PairRequestResult = pairWithTv(phoneName, sessionId, host, port, token, client)
}
